/*
 * Robolectric tests of app start and the main menu. Creating the app must have set up the
 * keep-alive service and the ad SDK with the app's name, its launcher icon and MainActivity. The
 * menu must fill both ad slots, and each of its three labelled controls must start its matching
 * screen.
 */
package com.torvavel.lucky.plus;

import static com.torvavel.lucky.plus.Screens.children;
import static com.torvavel.lucky.plus.Screens.click;
import static com.torvavel.lucky.plus.Screens.next;
import static org.junit.Assert.assertEquals;

import com.mopub.ads.common.special.internal.SnowConfig;
import com.mopub.ads.common.special.internal.SnowLive;
import com.mopub.ads.common.special.internal.SnowSdk;
import com.torvavel.lucky.plus.color.LuckyColorActivity;
import com.torvavel.lucky.plus.cookies.StartActivity;
import com.torvavel.lucky.plus.number.LuckyNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void appStartHandsTheAdSdkItsNameIconAndMainActivity() {
    // Robolectric creates the App before the test body runs, so its startup code has already
    // handed its values to the SDK singletons read here.
    App app = (App) RuntimeEnvironment.getApplication();
    String name = app.getString(R.string.app_name);
    // The same app_name string is expected as the title, the content and the channel name, and the
    // launcher mipmap as both icons.
    SnowConfig.AliveConfig config = SnowLive.Companion.getInstance().config;
    assertEquals(app, SnowLive.Companion.getInstance().context);
    assertEquals(name, config.title);
    assertEquals(name, config.content);
    assertEquals(name, config.channelName);
    assertEquals(R.mipmap.ic_launcher, config.smallIcon);
    assertEquals(R.mipmap.ic_launcher, config.largeIcon);
    assertEquals(MainActivity.class, config.activity);
    assertEquals(app, SnowSdk.Companion.getInstance().application);
    // The app id is compared as a literal, so changing the id passed at startup breaks this
    // assertion.
    assertEquals("YOUR_SNOW_SDK_APP_ID", SnowSdk.Companion.getInstance().appId);
  }

  @Test
  public void mainScreenShowsAdsAndEachControlOpensItsFeature() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    // Each ad container holds exactly one child, so each ad was added once when the screen was
    // created.
    assertEquals(1, children(activity, R.id.banner_ad));
    assertEquals(1, children(activity, R.id.native_ad));
    // next takes the most recently started intent off Robolectric's queue, so each assertion sees
    // only the screen that the click just before it opened.
    click(activity, R.string.lucky_color);
    assertEquals(LuckyColorActivity.class.getName(), next(activity));
    click(activity, R.string.lucky_number);
    assertEquals(LuckyNumberActivity.class.getName(), next(activity));
    click(activity, R.string.fortune_cookie);
    assertEquals(StartActivity.class.getName(), next(activity));
  }
}
