/*
 * Collects a name and a min/max range. When they pass isInputValid, it starts the number animation
 * screen with the two bounds and clears all three fields; the name is checked but not sent.
 * Invalid input shows a dialog with a single OK button and leaves the fields as typed. A banner ad
 * is shown on create, and the shared ad loader is released on destroy.
 */
package com.torvavel.lucky.plus.number;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.torvavel.lucky.plus.R;
import com.torvavel.lucky.plus.ads.AdLoader;

public final class LuckyNumberActivity extends AppCompatActivity {
    private AppCompatEditText nameInput;
    private AppCompatEditText minInput;
    private AppCompatEditText maxInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_number);

        nameInput = findViewById(R.id.edit_name_number);
        minInput = findViewById(R.id.edit_number_min);
        maxInput = findViewById(R.id.edit_number_max);

        final FrameLayout buttonStart = findViewById(R.id.fl_start_number);
        buttonStart.setOnClickListener(
                v -> {

                    if (isInputValid()) {
                        // These parses cannot throw here, because isInputValid has already parsed
                        // the same text.
                        Integer min = Integer.valueOf(minInput.getText().toString());
                        Integer max = Integer.valueOf(maxInput.getText().toString());

                        LuckyNumberIngActivity.launcher.launch(this,min,max);

                        // Clearing the fields means that coming back to this screen shows an empty
                        // form.
                        nameInput.setText("");
                        minInput.setText("");
                        maxInput.setText("");
                    } else {
                        new AlertDialog.Builder(this).setMessage(
                                LuckyNumberActivity.this.getResources().getString(R.string.lbl_toast1))
                                .setPositiveButton(getResources().getString(R.string.lbl_ok),null)
                                .create().show();
                    }

                }
        );

        AdLoader.instance.showBannerAd(this,findViewById(R.id.banner_ad));

    }

    /**
     * All three fields must be filled, min and max must be whole numbers that fit an int, and min
     * must be strictly below max, so equal values are rejected.
     * This keeps the bound max-min+1 used by the later screens at 2 or more.
     */
    private boolean isInputValid() {
        Editable name = nameInput.getText();
        Editable min = minInput.getText();
        Editable max = maxInput.getText();


        try {
            // The && chain stops at the first empty field, so parsing is only tried on filled
            // text. For min 3 and max 7, compareTo gives a negative value and the input passes.
            return !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(min)
                    && !TextUtils.isEmpty(max)
                    && Integer.valueOf(min.toString()).compareTo(Integer.valueOf(max.toString())) < 0;
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as 3.5, or that is beyond int range, such as
            // 3000000000, lands here and counts as invalid.
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        AdLoader.instance.release();
        super.onDestroy();
    }
}
