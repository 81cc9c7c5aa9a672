/*
 * Application subclass that sets up two SDK singletons. While the base context is attached, it
 * builds an AliveConfig from the app name, the launcher icon and MainActivity and passes it to
 * SnowLive. Later, in onCreate, it initializes SnowSdk with an app id. attachBaseContext runs
 * before onCreate, so SnowLive is always set up before SnowSdk.
 */
package com.torvavel.lucky.plus;

import static app.checks.Preconditions.checkNotNull;
import static app.checks.Preconditions.checkNotNullParameter;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.mopub.ads.common.special.internal.SnowConfig;
import com.mopub.ads.common.special.internal.SnowLive;
import com.mopub.ads.common.special.internal.SnowSdk;

public final class App extends MultiDexApplication {

  @Override
  protected void attachBaseContext(Context base) {
    checkNotNullParameter(base, "base");
    // super.attachBaseContext has to run first, because getString on the next line reads resources
    // through the base context.
    super.attachBaseContext(base);
    String appName = getString(R.string.app_name);
    checkNotNull(appName, "getString(R.string.app_name)");
    // The app name is used for all three text arguments and the launcher icon for both icon
    // arguments.
    SnowConfig.AliveConfig aliveConfig = new SnowConfig.AliveConfig(false, appName, appName, R.mipmap.ic_launcher, MainActivity.class, R.mipmap.ic_launcher, appName);

    SnowLive snowLive = SnowLive.Companion.getInstance();
    snowLive.init(this, aliveConfig);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    SnowSdk.Companion.getInstance().init(this, "YOUR_SNOW_SDK_APP_ID");
  }
}
