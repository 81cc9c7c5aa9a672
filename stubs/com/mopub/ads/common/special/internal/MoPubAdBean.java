// Stand-in for the ad SDK's loaded ads, which no registry serves and which are not rebuilt: each
// shows a plain placeholder instead of an ad.
package com.mopub.ads.common.special.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MoPubAdBean {

  private MoPubAdBean() {}

  public static final class BannerAd {
    public void show(ViewGroup container) {
      TextView label = new TextView(container.getContext());
      label.setText("Banner ad");
      container.addView(label);
    }
  }

  public static final class NativeAd {
    private final int layoutId;

    NativeAd(int layoutId) {
      this.layoutId = layoutId;
    }

    public void show(ViewGroup container) {
      LayoutInflater.from(container.getContext()).inflate(layoutId, container, true);
    }
  }

  public static final class InterstitialAd {
    private final Context context;

    InterstitialAd(Context context) {
      this.context = context;
    }

    public void show() {
      new AlertDialog.Builder(context).setMessage("Interstitial ad").setPositiveButton(android.R.string.ok, null).show();
    }
  }
}
