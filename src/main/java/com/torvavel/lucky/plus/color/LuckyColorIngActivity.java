/*
 * Animation screen between color input and result. A CountDownTimer of 5000 ms with 250 ms ticks
 * cycles an image's background through seven color drawables, then opens LuckyColorResultActivity
 * and finishes. The timer is created in onCreate, started in onResume and cancelled in onPause.
 * Leaving the screen therefore stops the animation, and the result opens only after an
 * uninterrupted 5 s run. A native ad is requested into native_ad.
 */
package com.torvavel.lucky.plus.color;

import static app.checks.Preconditions.checkNotNull;

import app.checks.Preconditions;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.lucky.plus.R;
import com.torvavel.lucky.plus.ads.AdLoader;

public final class LuckyColorIngActivity extends AppCompatActivity {

  private AppCompatImageView colorImage;
  /**
   * Seven drawables in display order. onTick indexes them modulo the array length, so adding an
   * entry needs no other change.
   */
  private final int[] colorResources = {
          R.drawable.color_red_info_layer, R.drawable.color_orange_info_layer, R.drawable.color_yellow_info_layer, R.drawable.color_green_info_layer,
          R.drawable.color_cyan_blue_info_layer, R.drawable.color_blue_info_layer, R.drawable.color_purple_info_layer
  };

  /**
   * Counts ticks across all timer runs; onResume and onPause don't reset it, so after a pause the
   * color cycle continues where it stopped.
   */
  private int tickCount;

  private CountDownTimer timer;

  public static final int getTickCount(LuckyColorIngActivity activity) {
    return activity.tickCount;
  }

  public static final void setTickCount(LuckyColorIngActivity activity, int count) {
    activity.tickCount = count;
  }

  public static final int[] getColorResources(LuckyColorIngActivity activity) {
    return activity.colorResources;
  }

  public static final AppCompatImageView getColorImage(LuckyColorIngActivity activity) {
    return activity.colorImage;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lucky_color_ing);

    this.colorImage = this.findViewById(R.id.image_color_ing);

    // At 250 ms intervals over 5000 ms, onTick runs about 20 times per uninterrupted run.
    this.timer = new CountDownTimer(5000L, 250L) {

        @Override
        public void onTick(long millisUntilFinished) {
          // The count is incremented before indexing. Tick 1 therefore shows index 1 (orange), not
          // red; tick 7 wraps to 7 % 7 = 0 (red); tick 9 gives 9 % 7 = 2 (yellow).
          ++LuckyColorIngActivity.this.tickCount;
          int colorIndex = LuckyColorIngActivity.this.tickCount % LuckyColorIngActivity.this.colorResources.length;
          AppCompatImageView imageView = LuckyColorIngActivity.this.colorImage;
          if (imageView == null) {
            Preconditions.throwJavaNpe();
          }

          // This replaces the view's background, not its image content, with the drawable for this
          // tick.
          imageView.setBackgroundDrawable(ContextCompat.getDrawable(LuckyColorIngActivity.this, LuckyColorIngActivity.this.colorResources[colorIndex]));
        }

        @Override
        public void onFinish() {
          // finish removes this screen from the back stack, so Back from the result returns to the
          // input screen.
          LuckyColorIngActivity.this.startActivity(new Intent(LuckyColorIngActivity.this, LuckyColorResultActivity.class));
          LuckyColorIngActivity.this.finish();
        }
      };
    View nativeView = this.findViewById(R.id.native_ad);
    checkNotNull(nativeView, "findViewById<ViewGroup>(R.id.native_ad)");
    AdLoader.instance.showNativeAd(this, (ViewGroup)nativeView);
  }

  @Override
  protected void onResume() {
    super.onResume();
    CountDownTimer timer = this.timer;
    if (timer == null) {
      Preconditions.throwJavaNpe();
    }

    // start restarts the full 5000 ms countdown each time, so the result appears 5 seconds after
    // the most recent resume.
    timer.start();
  }

  @Override
  protected void onPause() {
    super.onPause();
    CountDownTimer timer = this.timer;
    if (timer == null) {
      Preconditions.throwJavaNpe();
    }

    // Cancelling here keeps onFinish from opening the result screen while this screen is not in
    // the foreground.
    timer.cancel();
  }

  @Override
  protected void onDestroy() {
    AdLoader.instance.release();
    super.onDestroy();
  }

  // Back is ignored while the color is being picked.
  @Override
  public void onBackPressed() {}
}
