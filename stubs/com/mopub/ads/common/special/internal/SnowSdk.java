// Stand-in for the ad SDK's entry point, which no registry serves and which is not rebuilt: init
// keeps what it is given and reaches no server.
package com.mopub.ads.common.special.internal;

import android.app.Application;

public final class SnowSdk {

  private static final SnowSdk instance = new SnowSdk();

  public Application application;
  public String appId;

  private SnowSdk() {}

  public static final class Companion {
    public static SnowSdk getInstance() {
      return instance;
    }
  }

  public void init(Application application, String appId) {
    this.application = application;
    this.appId = appId;
  }
}
