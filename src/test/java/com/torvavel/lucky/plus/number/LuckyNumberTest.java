/*
 * Drives the lucky number flow. The form checks a name and an integer range and passes min and max
 * as int extras to the animation. The animation rolls numbers within that range and then forwards
 * the same extras to the result, which draws a number from the range. range builds the intent for
 * either screen, and submit fills in and submits a fresh form.
 */
package com.torvavel.lucky.plus.number;

import static com.torvavel.lucky.plus.Screens.children;
import static com.torvavel.lucky.plus.Screens.idle;
import static com.torvavel.lucky.plus.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.robinhood.ticker.TickerView;
import com.torvavel.lucky.plus.MainActivity;
import com.torvavel.lucky.plus.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LuckyNumberTest {

  /** Ticker animations would otherwise move Robolectric's clock on by whole frames. */
  @Before
  public void pauseFrames() {
    ShadowChoreographer.setPaused(true);
  }

  /**
   * The extra keys come from LuckyNumberIngActivity.launcher, so these tests and the activities
   * always use the same keys.
   */
  private static final String MIN = LuckyNumberIngActivity.launcher.getMinKey();
  private static final String MAX = LuckyNumberIngActivity.launcher.getMaxKey();

  private static Intent range(Class<?> screen, int min, int max) {
    // The extras are put as int values, so the screens must read them with getIntExtra.
    return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(MIN, min).putExtra(MAX, max);
  }

  private static LuckyNumberActivity submit(String name, String min, String max) {
    LuckyNumberActivity activity = Robolectric.setupActivity(LuckyNumberActivity.class);
    ((EditText) activity.findViewById(R.id.edit_name_number)).setText(name);
    ((EditText) activity.findViewById(R.id.edit_number_min)).setText(min);
    ((EditText) activity.findViewById(R.id.edit_number_max)).setText(max);
    // performClick runs the start handler at once, so the returned activity has already either
    // started the next screen or shown an alert.
    activity.findViewById(R.id.fl_start_number).performClick();
    return activity;
  }

  @Test
  public void formHandsTheRangeToTheAnimationAndClearsItsFields() {
    LuckyNumberActivity activity = submit("Ann", "3", "7");
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LuckyNumberIngActivity.class.getName(), started.getComponent().getClassName());
    // A default of -1 makes a missing extra fail the check instead of passing as 0.
    assertEquals(3, started.getIntExtra(MIN, -1));
    assertEquals(7, started.getIntExtra(MAX, -1));
    for (int id : new int[] {R.id.edit_name_number, R.id.edit_number_min, R.id.edit_number_max}) {
      assertEquals("", ((EditText) activity.findViewById(id)).getText().toString());
    }
    assertEquals(1, children(activity, R.id.banner_ad));
  }

  @Test
  public void formRejectsAnEmptyFieldAMinimumNotBelowTheMaximumAndANumberTooLargeForAnInt() {
    // Four inputs are rejected: an empty name, an empty minimum, a minimum equal to the maximum (5
    // and 5), so the range must be strictly increasing, and 99999999999, which is above
    // Integer.MAX_VALUE (2147483647) and cannot parse as an int.
    for (String[] input : new String[][] {{"", "3", "7"}, {"Ann", "", "7"}, {"Ann", "5", "5"}, {"Ann", "1", "99999999999"}}) {
      // Resetting for each case ties the alert read to this case's submit.
      ShadowAlertDialog.reset();
      LuckyNumberActivity activity = submit(input[0], input[1], input[2]);
      assertEquals(activity.getString(R.string.lbl_toast1),
          shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
      assertNull(next(activity));
    }
  }

  @Test
  public void animationRollsWithinTheRangeThenHandsItToTheResult() {
    LuckyNumberIngActivity activity =
        Robolectric.buildActivity(LuckyNumberIngActivity.class, range(LuckyNumberIngActivity.class, 3, 4)).setup().get();
    TickerView ticker = activity.findViewById(R.id.tick_view);
    Set<String> shown = new HashSet<>();
    // 19 reads 250 ms apart cover 4750 ms. With only 3 and 4 possible, both must appear for the
    // set to match, and no value outside the range may appear.
    for (int tick = 0; tick < 19; tick++) {
      shown.add(ticker.getText());
      idle(250);
    }
    assertEquals(new HashSet<>(Arrays.asList("3", "4")), shown);
    assertEquals(1, children(activity, R.id.native_ad));
    // Back is ignored during the animation, and no result has opened yet.
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    assertNull(next(activity));

    // One more 250 ms tick brings the total to 5000 ms, when the result opens with the same min 3
    // and max 4.
    idle(250);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LuckyNumberResultActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(3, started.getIntExtra(MIN, -1));
    assertEquals(4, started.getIntExtra(MAX, -1));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void resultDrawsFromTheRangeAndItsControlsLeave() {
    ShadowAlertDialog.reset();
    // With a range of 10 to 11, the drawn number may be either 10 or 11, so the maximum is
    // included.
    LuckyNumberResultActivity activity =
        Robolectric.buildActivity(LuckyNumberResultActivity.class, range(LuckyNumberResultActivity.class, 10, 11)).setup().get();
    int number = Integer.parseInt(((TextView) activity.findViewById(R.id.text_number)).getText().toString());
    assertTrue(number == 10 || number == 11);
    assertEquals(activity.getString(R.string.lucky_number_info, number),
        ((TextView) activity.findViewById(R.id.text_number_info)).getText().toString());
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    activity.findViewById(R.id.fl_other_number).performClick();
    assertEquals(MainActivity.class.getName(), next(activity));
    assertTrue(activity.isFinishing());

    // With no extras the result still draws a number, and the test bounds it between 0 and 99
    // inclusive.
    LuckyNumberResultActivity noExtras = Robolectric.setupActivity(LuckyNumberResultActivity.class);
    number = Integer.parseInt(((TextView) noExtras.findViewById(R.id.text_number)).getText().toString());
    assertTrue(number >= 0 && number <= 99);
    // This control finishes the screen without starting another, unlike fl_other_number, which
    // opens the menu.
    noExtras.findViewById(R.id.fl_again_number).performClick();
    assertNull(next(noExtras));
    assertTrue(noExtras.isFinishing());
  }
}
