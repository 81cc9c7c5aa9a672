/*
 * Drives the fortune cookie flow. The start screen needs both texts before it opens the analysis.
 * The analysis rolls random letters from A to O on a ticker and opens the result after 5 seconds.
 * The result shows one of fourteen fortunes. Each screen's close control finishes it, and the
 * result's again control returns to the menu.
 */
package com.torvavel.lucky.plus.cookies;

import static com.torvavel.lucky.plus.Screens.children;
import static com.torvavel.lucky.plus.Screens.click;
import static com.torvavel.lucky.plus.Screens.idle;
import static com.torvavel.lucky.plus.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.robinhood.ticker.TickerView;
import com.torvavel.lucky.plus.MainActivity;
import com.torvavel.lucky.plus.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FortuneCookieTest {

  /** Ticker animations would otherwise move Robolectric's clock on by whole frames. */
  @Before
  public void pauseFrames() {
    ShadowChoreographer.setPaused(true);
  }

  @Test
  public void startOpensTheAnalysisOnlyWithBothTexts() {
    StartActivity activity = Robolectric.setupActivity(StartActivity.class);
    ((EditText) activity.findViewById(R.id.tv_content1)).setText("Ann");
    // With only the first text set, a toast shows lbl_toast and no screen is started.
    click(activity, R.string.lbl_start);
    assertEquals(activity.getString(R.string.lbl_toast), ShadowToast.getTextOfLatestToast());
    assertNull(next(activity));

    ((EditText) activity.findViewById(R.id.tv_content2)).setText("a trip");
    click(activity, R.string.lbl_start);
    assertEquals(AnalyzeActivity.class.getName(), next(activity));
    // Controls are found by their exact text, because Screens.click drops views whose text only
    // contains the label.
    click(activity, R.string.lbl_close);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void randomLetterGivesEachLetterFromAToO() {
    Set<String> letters = new HashSet<>();
    // Each of the 15 letters is missed by 2000 uniform draws with probability (14/15)^2000, about
    // 1e-60. The set equality also fails on any letter outside A to O.
    for (int i = 0; i < 2000; i++) {
      letters.add(AnalyzeActivity.launcher.randomLetter());
    }
    Set<String> expected = new HashSet<>();
    for (char letter = 'A'; letter <= 'O'; letter++) {
      expected.add(String.valueOf(letter));
    }
    assertEquals(expected, letters);
  }

  @Test
  public void analysisRollsLettersThenOpensTheResult() {
    AnalyzeActivity activity = Robolectric.setupActivity(AnalyzeActivity.class);
    TickerView ticker = activity.findViewById(R.id.tick_view);
    assertEquals(1, children(activity, R.id.banner_ad));
    // 14 checks 350 ms apart cover 4900 ms, with an in-range letter at each check and no result
    // yet. 100 ms more reaches 5000 ms and opens ResultActivity.
    for (int tick = 0; tick < 14; tick++) {
      assertTrue(ticker.getText().matches("[A-O]"));
      idle(350);
    }
    assertNull(next(activity));
    idle(100);
    assertEquals(ResultActivity.class.getName(), next(activity));
    assertTrue(activity.isFinishing());

    // A second analysis screen tests close. Its timer is never advanced, so only the click can
    // finish it.
    AnalyzeActivity closed = Robolectric.setupActivity(AnalyzeActivity.class);
    click(closed, R.string.lbl_close);
    assertTrue(closed.isFinishing());
  }

  @Test
  public void resultShowsAFortuneAndItsControlsLeave() {
    ShadowAlertDialog.reset();
    ResultActivity activity = Robolectric.setupActivity(ResultActivity.class);
    Set<String> fortunes = new HashSet<>();
    // Looks up lbl_result1 to lbl_result14 by name, so the shown fortune must be one of these
    // fourteen strings.
    for (int i = 1; i <= 14; i++) {
      fortunes.add(activity.getString(activity.getResources().getIdentifier("lbl_result" + i, "string", activity.getPackageName())));
    }
    assertTrue(fortunes.contains(((TextView) activity.findViewById(R.id.tv_result)).getText().toString()));
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    click(activity, R.string.lbl_again);
    assertEquals(MainActivity.class.getName(), next(activity));
    assertTrue(activity.isFinishing());

    // Close finishes the result without starting another screen, unlike again.
    ResultActivity closed = Robolectric.setupActivity(ResultActivity.class);
    click(closed, R.string.lbl_close);
    assertNull(next(closed));
    assertTrue(closed.isFinishing());
  }
}
