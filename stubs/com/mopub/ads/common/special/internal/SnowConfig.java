// Stand-in for the ad SDK's configuration, which no registry serves: it only keeps the values that
// the app hands it.
package com.mopub.ads.common.special.internal;

public final class SnowConfig {

  private SnowConfig() {}

  public static final class AliveConfig {
    public final boolean flag;
    public final String title;
    public final String content;
    public final int smallIcon;
    public final Class<?> activity;
    public final int largeIcon;
    public final String channelName;

    public AliveConfig(boolean flag, String title, String content, int smallIcon, Class<?> activity, int largeIcon, String channelName) {
      this.flag = flag;
      this.title = title;
      this.content = content;
      this.smallIcon = smallIcon;
      this.activity = activity;
      this.largeIcon = largeIcon;
      this.channelName = channelName;
    }
  }
}
