/*
 * Callback for one interstitial request that shows the ad as soon as a non-null one loads. The
 * click and close callbacks do nothing, and the error callback only null-checks its text.
 */
package com.torvavel.lucky.plus.ads;

import static app.checks.Preconditions.checkNotNullParameter;

import com.mopub.ads.common.special.internal.MoPubAdBean;
import com.mopub.ads.common.special.internal.SnowAdMgr;

public final class InterstitialAdListener implements SnowAdMgr.InterstitialLoadListener {

  InterstitialAdListener() {}

  @Override
  public void onAdLoaded(MoPubAdBean.InterstitialAd interstitialAd) {
    if (interstitialAd != null) {
      interstitialAd.show();
    }
  }

  @Override
  public void onAdError(String error) {
    // A null error string throws IllegalArgumentException out of this callback.
    checkNotNullParameter(error, "error");
  }

  @Override
  public void onAdClick() {
  }

  @Override
  public void onAdClose() {

  }
}
