package com.torvavel.lucky.plus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Steps that the screen tests share.
 */
public final class Screens {

  private Screens() {}

  /** The class name of the screen that the activity started last, or null. */
  public static String next(Activity activity) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    return intent == null ? null : intent.getComponent().getClassName();
  }

  /** Clicks the control that shows exactly the given string; findViewsWithText also finds texts that contain it. */
  public static void click(Activity activity, int textId) {
    ArrayList<View> found = new ArrayList<>();
    String text = activity.getString(textId);
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
    found.get(0).performClick();
  }

  public static int children(Activity activity, int id) {
    return ((ViewGroup) activity.findViewById(id)).getChildCount();
  }

  public static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }
}
