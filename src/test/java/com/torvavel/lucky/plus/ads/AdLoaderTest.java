/*
 * Tests AdLoader's three show methods and their listeners. Banner and native ads are added into
 * the given container, and an interstitial appears as a dialog. A listener handed no ad changes
 * nothing on screen. A null argument fails with a message that names the method and the parameter.
 */
package com.torvavel.lucky.plus.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvavel.lucky.plus.MainActivity;
import com.torvavel.lucky.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

  /**
   * A real MainActivity supplies a context that the container, the inflated layouts and the
   * dialogs can use.
   */
  private final Activity activity = Robolectric.setupActivity(MainActivity.class);
  private final FrameLayout container = new FrameLayout(activity);

  @Test
  public void eachShowPutsItsAdOnScreen() {
    AdLoader.instance.showBannerAd(activity, container);
    assertEquals(1, container.getChildCount());
    AdLoader.instance.showNativeAd(activity, container);
    // The native ad becomes the container's second child, after the banner, and its inflated view
    // shows the lbl_ad string.
    assertEquals(activity.getString(R.string.lbl_ad), ((TextView) container.getChildAt(1)).getText().toString());
    // Clearing recorded dialogs first makes getLatestAlertDialog return the interstitial and not a
    // dialog shown earlier.
    ShadowAlertDialog.reset();
    AdLoader.instance.showInterstitialAd(activity);
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
  }

  @Test
  public void noAdLeavesTheContainerAndANullArgumentNamesTheMethod() {
    // For each listener a null ad in onAdLoaded adds no child and shows no dialog.
    new BannerAdListener(container).onAdLoaded(null);
    new NativeAdListener(container).onAdLoaded(null);
    ShadowAlertDialog.reset();
    new InterstitialAdListener().onAdLoaded(null);
    assertEquals(0, container.getChildCount());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // The message follows the format that Preconditions.checkNotNullParameter builds: fully
    // qualified class, method, then the parameter name ctx.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AdLoader.instance.showBannerAd(null, container));
    assertEquals("Parameter specified as non-null is null: method com.torvavel.lucky.plus.ads.AdLoader.showBannerAd, parameter ctx",
        e.getMessage());
    e = assertThrows(IllegalArgumentException.class, () -> AdLoader.instance.showNativeAd(activity, null));
    assertTrue(e.getMessage().endsWith("AdLoader.showNativeAd, parameter adContainer"));
  }
}
