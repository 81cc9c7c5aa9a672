/*
 * Callback for one native-ad request: it keeps the container it was given and shows a non-null ad
 * there once loaded. Errors are only null-checked, and clicks are ignored.
 */
package com.torvavel.lucky.plus.ads;

import static app.checks.Preconditions.checkNotNullParameter;

import android.view.ViewGroup;

import com.mopub.ads.common.special.internal.MoPubAdBean;
import com.mopub.ads.common.special.internal.SnowAdMgr;

public final class NativeAdListener implements SnowAdMgr.NativeLoadListener {
  final ViewGroup adContainer;

  NativeAdListener(ViewGroup adContainer) {
    this.adContainer = adContainer;
  }

  @Override
  public void onAdLoaded(MoPubAdBean.NativeAd nativeAd) {
    // A null ad is skipped, so the container keeps its existing content.
    if (nativeAd != null) {
      nativeAd.show(adContainer);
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
