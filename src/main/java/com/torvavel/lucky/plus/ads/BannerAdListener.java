/*
 * Callback for one banner request: it keeps the container it was given and shows a non-null banner
 * there once loaded. Errors are only null-checked, and clicks are ignored.
 */
package com.torvavel.lucky.plus.ads;

import static app.checks.Preconditions.checkNotNullParameter;

import android.view.ViewGroup;

import com.mopub.ads.common.special.internal.MoPubAdBean;
import com.mopub.ads.common.special.internal.SnowAdMgr;

public final class BannerAdListener implements SnowAdMgr.BannerLoadListener {
  final ViewGroup adContainer;

  BannerAdListener(ViewGroup adContainer) {
    this.adContainer = adContainer;
  }

  @Override
  public void onAdLoaded(MoPubAdBean.BannerAd bannerAd) {
    // A null banner is skipped, so the container keeps whatever it already held.
    if (bannerAd != null) {
      bannerAd.show(adContainer);
    }
  }

  @Override
  public void onAdError(String error) {
    checkNotNullParameter(error, "error");
  }

  @Override
  public void onAdClick() {

  }
}
