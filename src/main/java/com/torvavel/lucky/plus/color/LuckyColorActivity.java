/*
 * Input screen for the lucky-color flow. The start button either clears the name and gender fields
 * and opens LuckyColorIngActivity, or, when either field is empty, shows an alert with an OK
 * button. onCreate also requests a banner ad into banner_ad. The static accessors let the
 * anonymous click listener reach the private fields and isInputFilled. They read state set in
 * onCreate, so they are only useful after onCreate has run.
 */
package com.torvavel.lucky.plus.color;

import static app.checks.Preconditions.checkNotNull;

import app.checks.Preconditions;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.lucky.plus.R;
import com.torvavel.lucky.plus.ads.AdLoader;

public final class LuckyColorActivity extends AppCompatActivity {

  /**
   * Assigned in onCreate and null until then; the throwJavaNpe checks below guard that case.
   */
  private AppCompatEditText nameInput;
  private AppCompatEditText genderInput;

  /**
   * True only when both fields hold at least one character; see isInputFilled.
   */
  public static final boolean canStart(LuckyColorActivity activity) {
    return activity.isInputFilled();
  }

  public static final AppCompatEditText getNameInput(LuckyColorActivity activity) {
    return activity.nameInput;
  }

  public static final AppCompatEditText getGenderInput(LuckyColorActivity activity) {
    return activity.genderInput;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lucky_color);

    nameInput = this.findViewById(R.id.edit_name_color);
    genderInput = this.findViewById(R.id.edit_gender_color);
    this.findViewById(R.id.fl_start_color).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // If either field is empty, the else branch shows a dialog with lbl_toast1 and an OK
        // button that has no listener, so it only closes the dialog.
        if (LuckyColorActivity.canStart(LuckyColorActivity.this)) {
          AppCompatEditText nameInput = LuckyColorActivity.getNameInput(LuckyColorActivity.this);
          // findViewById returns null when the layout lacks the id. throwJavaNpe then raises
          // NullValueException, with a trace trimmed to start at this listener.
          if (nameInput == null) {
            Preconditions.throwJavaNpe();
          }
          // The fields are cleared before the next screen starts, so coming back to this screen
          // shows empty inputs.
          nameInput.setText("");
          AppCompatEditText genderInput = LuckyColorActivity.getGenderInput(LuckyColorActivity.this);
          if (genderInput == null) {
            Preconditions.throwJavaNpe();
          }
          genderInput.setText("");
          LuckyColorActivity.this.startActivity(new Intent(LuckyColorActivity.this, LuckyColorIngActivity.class));
        } else {
          (new AlertDialog.Builder(LuckyColorActivity.this)).setMessage(LuckyColorActivity.this.getString(R.string.lbl_toast1))
                                                         .setPositiveButton(LuckyColorActivity.this.getString(R.string.lbl_ok), null)
                                                         .create()
                                                         .show();
        }

      }
    });
    // Runs after the listener is set. A missing banner_ad view throws IllegalStateException before
    // any ad is requested.
    View bannerView = this.findViewById(R.id.banner_ad);
    checkNotNull(bannerView, "findViewById<ViewGroup>(R.id.banner_ad)");
    AdLoader.instance.showBannerAd(this, (ViewGroup)bannerView);
  }

  private final boolean isInputFilled() {
    AppCompatEditText nameInput = this.nameInput;
    if (nameInput == null) {
      Preconditions.throwJavaNpe();
    }

    Editable nameStr = nameInput.getText();
    AppCompatEditText genderInput = this.genderInput;
    if (genderInput == null) {
      Preconditions.throwJavaNpe();
    }

    Editable genderStr = genderInput.getText();
    // TextUtils.isEmpty treats null and zero-length text alike, but a single space counts as
    // filled. For example, name "A" with an empty gender returns false, while "A" and " " return
    // true.
    return !TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(genderStr);
  }

  @Override
  protected void onDestroy() {
    AdLoader.instance.release();
    super.onDestroy();
  }
}
