// Stand-in for the ad SDK's ad manager, which no registry serves and which is not rebuilt: every
// load at once hands its listener a plain ad of MoPubAdBean.
package com.mopub.ads.common.special.internal;

import android.content.Context;

public final class SnowAdMgr {

  private static final SnowAdMgr instance = new SnowAdMgr();

  private SnowAdMgr() {}

  public static final class Companion {
    public static SnowAdMgr getInstance() {
      return instance;
    }
  }

  public interface BannerLoadListener {
    void onAdLoaded(MoPubAdBean.BannerAd bannerAd);

    void onAdError(String error);

    void onAdClick();
  }

  public interface NativeLoadListener {
    void onAdLoaded(MoPubAdBean.NativeAd nativeAd);

    void onAdError(String error);

    void onAdClick();
  }

  public interface InterstitialLoadListener {
    void onAdLoaded(MoPubAdBean.InterstitialAd interstitialAd);

    void onAdError(String error);

    void onAdClick();

    void onAdClose();
  }

  public void loadBanner(Context context, String unitId, BannerLoadListener listener) {
    listener.onAdLoaded(new MoPubAdBean.BannerAd());
  }

  public void loadNative(Context context, String unitId, int layoutId, NativeLoadListener listener) {
    listener.onAdLoaded(new MoPubAdBean.NativeAd(layoutId));
  }

  public void loadInterstitial(Context context, String unitId, InterstitialLoadListener listener) {
    listener.onAdLoaded(new MoPubAdBean.InterstitialAd(context));
  }
}
