/*
 * Home screen. onCreate inflates activity_main and asks the shared AdLoader for a banner and a
 * native ad, each placed in its own container, plus an interstitial. The three click handlers each
 * open one feature screen: color, number or cookies. They have the public void (View) shape that
 * an XML android:onClick attribute requires. onDestroy calls AdLoader.release before
 * super.onDestroy.
 */
package com.torvavel.lucky.plus;

import static app.checks.Preconditions.checkNotNull;
import static app.checks.Preconditions.checkNotNullParameter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.lucky.plus.color.LuckyColorActivity;
import com.torvavel.lucky.plus.cookies.StartActivity;
import com.torvavel.lucky.plus.number.LuckyNumberActivity;
import com.torvavel.lucky.plus.ads.AdLoader;

public final class MainActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    View lookupViewById = findViewById(R.id.banner_ad);
    // If the layout has no banner_ad view, this throws IllegalStateException naming the lookup,
    // before the cast and the ad request run.
    checkNotNull(lookupViewById, "findViewById(R.id.banner_ad)");
    AdLoader.instance.showBannerAd(this, (ViewGroup) lookupViewById);
    View lookupViewById2 = findViewById(R.id.native_ad);
    checkNotNull(lookupViewById2, "findViewById(R.id.native_ad)");
    AdLoader.instance.showNativeAd(this, (ViewGroup) lookupViewById2);
    // The interstitial is requested every time this activity is created, including when a
    // configuration change recreates it.
    AdLoader.instance.showInterstitialAd(this);
  }

  public final void onClick1(View v) {
    // A null view throws IllegalArgumentException naming onClick1 and parameter v; otherwise the
    // view is unused.
    checkNotNullParameter(v, "v");
    startActivity(new Intent(this, LuckyColorActivity.class));
  }

  public final void onClick2(View v) {
    checkNotNullParameter(v, "v");
    startActivity(new Intent(this, LuckyNumberActivity.class));
  }

  public final void onClick3(View v) {
    checkNotNullParameter(v, "v");
    startActivity(new Intent(this, StartActivity.class));
  }

  @Override
  protected void onDestroy() {
    AdLoader.instance.release();
    super.onDestroy();
  }
}
