// Stand-in for the ad SDK's keep-alive service, which no registry serves and which is not rebuilt:
// init keeps what it is given and starts nothing.
package com.mopub.ads.common.special.internal;

import android.content.Context;

public final class SnowLive {

  private static final SnowLive instance = new SnowLive();

  public Context context;
  public SnowConfig.AliveConfig config;

  private SnowLive() {}

  public static final class Companion {
    public static SnowLive getInstance() {
      return instance;
    }
  }

  public void init(Context context, SnowConfig.AliveConfig config) {
    this.context = context;
    this.config = config;
  }
}
