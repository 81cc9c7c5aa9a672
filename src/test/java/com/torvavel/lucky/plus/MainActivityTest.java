package com.torvavel.lucky.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.torvavel.lucky.plus.color.LuckyColorActivity;
import com.torvavel.lucky.plus.cookies.StartActivity;
import com.torvavel.lucky.plus.number.LuckyNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startsWithAdsAndEachControlOpensItsFeature() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertTrue(RuntimeEnvironment.getApplication() instanceof App);
    assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_ad)).getChildCount());
    assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad)).getChildCount());

    ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    Class<?>[] features = {LuckyColorActivity.class, LuckyNumberActivity.class, StartActivity.class};
    for (int i = 0; i < features.length; i++) {
      root.getChildAt(i + 1).performClick();
      assertEquals(features[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
