/*
 * Shows one fortune message picked at random from fourteen string resources, then opens an
 * interstitial ad once the text is set. The screen is started through launcher with no extras, so
 * nothing from earlier screens affects which message appears. tryAgain sends the user to
 * MainActivity and closes this screen, while finish only closes it.
 */
package com.torvavel.lucky.plus.cookies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.torvavel.lucky.plus.MainActivity;
import com.torvavel.lucky.plus.R;
import com.torvavel.lucky.plus.ads.AdLoader;

import java.util.Random;

public final class ResultActivity extends AppCompatActivity {

    // region static
    public static final ResultActivity.ResultCompanion launcher = new ResultActivity.ResultCompanion();

    /**
     * Static helper reached through launcher; the private constructor keeps launcher its only
     * instance.
     */
    public static final class ResultCompanion {
        private ResultCompanion() {
        }

        public final void launch(Context ctx) {
            Intent intent = new Intent(ctx, ResultActivity.class);
            ctx.startActivity(intent);
        }

    }
    // endregion
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        this.showResult();
        AdLoader.instance.showInterstitialAd(this);
    }

    private void showResult() {
        TextView resultView = this.findViewById(R.id.tv_result);

        // The text is picked on each onCreate, so recreating the activity can show a different
        // message.
        resultView.setText(this.pickRandomMessage());
    }

    public final void tryAgain(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        // Finishing right after the start keeps this screen out of the back stack, so Back from
        // MainActivity does not come here.
        this.finish();
    }

    /**
     * Takes a View so a layout click handler can call it; it only closes the screen.
     */
    public final void finish(View v) {
        this.finish();
    }

    // 随机取一条结果文案
    private String pickRandomMessage() {
        // A new Random is made on each call and used for a single draw.
        Random random = new Random();
        String message = "";


        // nextInt(14) returns 0 to 13, and each value selects the resource numbered one higher, so
        // 5 gives lbl_result6. Because every value has a case, the empty starting message is
        // always replaced.
        switch (random.nextInt(14)) {
            case 0:
                message = this.getResources().getString(R.string.lbl_result1);
                break;
            case 1:
                message = this.getResources().getString(R.string.lbl_result2);
                break;
            case 2:
                message = this.getResources().getString(R.string.lbl_result3);
                break;
            case 3:
                message = this.getResources().getString(R.string.lbl_result4);
                break;
            case 4:
                message = this.getResources().getString(R.string.lbl_result5);
                break;
            case 5:
                message = this.getResources().getString(R.string.lbl_result6);
                break;
            case 6:
                message = this.getResources().getString(R.string.lbl_result7);
                break;
            case 7:
                message = this.getResources().getString(R.string.lbl_result8);
                break;
            case 8:
                message = this.getResources().getString(R.string.lbl_result9);
                break;
            case 9:
                message = this.getResources().getString(R.string.lbl_result10);
                break;
            case 10:
                message = this.getResources().getString(R.string.lbl_result11);
                break;
            case 11:
                message = this.getResources().getString(R.string.lbl_result12);
                break;
            case 12:
                message = this.getResources().getString(R.string.lbl_result13);
                break;
            case 13:
                message = this.getResources().getString(R.string.lbl_result14);
        }

        return message;
    }
    /**
     * Each screen that shows an ad releases AdLoader.instance in onDestroy before
     * calling super.
     */
    @Override
    protected void onDestroy() {
        AdLoader.instance.release();
        super.onDestroy();
    }
}
