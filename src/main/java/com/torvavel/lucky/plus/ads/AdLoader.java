/*
 * Singleton that passes ad requests to the SnowAdMgr singleton. Each public show method
 * null-checks its arguments, then a private load method sends the context, a fixed unit id and a
 * listener. The banner and native listeners keep the container where the loaded ad is shown, while
 * the interstitial listener shows its ad without one.
 */
package com.torvavel.lucky.plus.ads;

import static app.checks.Preconditions.checkNotNullParameter;

import android.content.Context;
import android.view.ViewGroup;

import com.torvavel.lucky.plus.R;
import com.mopub.ads.common.special.internal.SnowAdMgr;

public final class AdLoader {

  private static String nativeAdUnitId = "720001";
  private static String bannerAdUnitId = "730001";
  /**
   * Assigned in the static initializer after instance is created; all three ids are set before
   * code outside the class can reach instance.
   */
  private static String interstitialAdUnitId;

  public static final AdLoader instance;

  private AdLoader() {}

  static {
    instance = new AdLoader();
    interstitialAdUnitId = "710001";
  }

  /**
   * The checks sit in the public method because checkNotNullParameter names the method that called
   * it, so a null is reported against showNativeAd.
   */
  public final void showNativeAd(Context ctx, ViewGroup adContainer) {
    checkNotNullParameter(ctx, "ctx");
    checkNotNullParameter(adContainer, "adContainer");
    loadNativeAd(ctx, adContainer);
  }

  public final void showBannerAd(Context ctx, ViewGroup adContainer) {
    checkNotNullParameter(ctx, "ctx");
    checkNotNullParameter(adContainer, "adContainer");
    loadBannerAd(ctx, adContainer);
  }

  public final void showInterstitialAd(Context ctx) {
    checkNotNullParameter(ctx, "ctx");
    loadInterstitialAd(ctx);
  }

  private void loadNativeAd(Context ctx, ViewGroup adContainer) {
    // The native request also passes a layout resource, and the listener keeps adContainer until
    // the ad arrives.
    SnowAdMgr.Companion.getInstance().loadNative(ctx, nativeAdUnitId, R.layout.layout_native_ad_view, new NativeAdListener(adContainer));
  }

  private void loadBannerAd(Context ctx, ViewGroup adContainer) {
    SnowAdMgr.Companion.getInstance().loadBanner(ctx, bannerAdUnitId, new BannerAdListener(adContainer));
  }

  private void loadInterstitialAd(Context ctx) {
    SnowAdMgr.Companion.getInstance().loadInterstitial(ctx, interstitialAdUnitId, new InterstitialAdListener());
  }

  public final void release() {}
}
