/*
 * Drives the lucky colour flow through three screens. A form needs both a name and a gender. An
 * animation steps through seven colour images every 250 ms and opens the result after 5 seconds of
 * resumed time. A result screen shows one colour's name, text and image. Time moves only through
 * idle on Robolectric's main looper, so the timing assertions see only work posted to that looper.
 */
package com.torvavel.lucky.plus.color;

import static com.torvavel.lucky.plus.Screens.children;
import static com.torvavel.lucky.plus.Screens.idle;
import static com.torvavel.lucky.plus.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvavel.lucky.plus.MainActivity;
import com.torvavel.lucky.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckyColorTest {

  /**
   * Kept in the same order as IMAGES, so index i names the colour whose drawable is IMAGES[i].
   */
  private static final int[] NAMES = {R.string.color_red, R.string.color_orange, R.string.color_yellow, R.string.color_green,
      R.string.color_cyan_blue, R.string.color_blue, R.string.color_purple};
  private static final int[] IMAGES = {R.drawable.color_red_info_layer, R.drawable.color_orange_info_layer,
      R.drawable.color_yellow_info_layer, R.drawable.color_green_info_layer, R.drawable.color_cyan_blue_info_layer,
      R.drawable.color_blue_info_layer, R.drawable.color_purple_info_layer};

  /**
   * Returns the drawable resource id that the view's background was built from, for comparison
   * with IMAGES.
   */
  private static int image(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  @Test
  public void formClearsItsFieldsAndStartsTheAnimation() {
    LuckyColorActivity activity = Robolectric.setupActivity(LuckyColorActivity.class);
    EditText name = activity.findViewById(R.id.edit_name_color);
    EditText gender = activity.findViewById(R.id.edit_gender_color);
    name.setText("Ann");
    gender.setText("female");
    activity.findViewById(R.id.fl_start_color).performClick();
    assertEquals(LuckyColorIngActivity.class.getName(), next(activity));
    assertEquals("", name.getText().toString());
    assertEquals("", gender.getText().toString());
    assertEquals(1, children(activity, R.id.banner_ad));
  }

  @Test
  public void formWithAnEmptyFieldShowsAnAlertAndOpensNothing() {
    LuckyColorActivity activity = Robolectric.setupActivity(LuckyColorActivity.class);
    ((EditText) activity.findViewById(R.id.edit_name_color)).setText("Ann");
    activity.findViewById(R.id.fl_start_color).performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // Only the gender is left empty. The alert must show lbl_toast1 with an lbl_ok button, and no
    // screen may start.
    assertEquals(activity.getString(R.string.lbl_toast1), shadowOf(alert).getMessage().toString());
    assertEquals(activity.getString(R.string.lbl_ok), alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    assertNull(next(activity));
  }

  @Test
  public void animationShowsTheNextColourEachTickAndOpensTheResultAfterFiveSeconds() {
    ActivityController<LuckyColorIngActivity> controller = Robolectric.buildActivity(LuckyColorIngActivity.class).setup();
    LuckyColorIngActivity activity = controller.get();
    View image = activity.findViewById(R.id.image_color_ing);
    // On creation the image already shows IMAGES[1]. Each 250 ms tick moves one step and wraps
    // with % 7, so tick 7 gives index 0 and tick 8 gives index 1 again.
    assertEquals(IMAGES[1], image(image));
    for (int tick = 2; tick <= 8; tick++) {
      idle(250);
      assertEquals(IMAGES[tick % 7], image(image));
    }
    assertEquals(1, children(activity, R.id.native_ad));
    // Back is ignored while the animation runs: the activity does not finish.
    activity.onBackPressed();
    assertFalse(activity.isFinishing());

    // The 7 ticks already idled (1750 ms) and the 5000 ms idled while paused open nothing. After
    // resume a full 5000 ms (4900 then 100) is needed, so the countdown starts over on resume.
    controller.pause();
    idle(5000);
    assertNull(next(activity));
    controller.resume();
    idle(4900);
    assertNull(next(activity));
    idle(100);
    assertEquals(LuckyColorResultActivity.class.getName(), next(activity));
    // The animation screen finishes itself once it opens the result.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void resultShowsOneColoursNameTextAndImageThenGoesBackToTheMenu() {
    // Resetting first means the dialog asserted below must be one the result screen showed on
    // creation.
    ShadowAlertDialog.reset();
    LuckyColorResultActivity activity = Robolectric.setupActivity(LuckyColorResultActivity.class);
    String title = ((TextView) activity.findViewById(R.id.text_color_info_title)).getText().toString();
    int index = 0;
    // Finds the shown colour's index by its name. If the title matched no name, the loop would run
    // past the array and throw ArrayIndexOutOfBoundsException.
    while (!activity.getString(NAMES[index]).equals(title)) {
      index++;
    }
    assertEquals(IMAGES[index], image(activity.findViewById(R.id.image_result_color)));
    // The info text uses the name with only its first letter in upper case, so a title "ABC" would
    // appear as "Abc".
    String name = title.charAt(0) + title.substring(1).toLowerCase();
    assertEquals(activity.getString(R.string.lucky_color_info, name),
        ((TextView) activity.findViewById(R.id.text_color_info)).getText().toString());
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

    // Again must open the menu and finish the result screen.
    activity.findViewById(R.id.fl_again_color).performClick();
    assertEquals(MainActivity.class.getName(), next(activity));
    assertTrue(activity.isFinishing());
  }
}
