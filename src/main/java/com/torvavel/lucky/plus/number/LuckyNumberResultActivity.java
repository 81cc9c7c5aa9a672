/*
 * Shows the final lucky number for the range passed on from the animation screen, using 0 to 99
 * when there are no extras. The number is drawn afresh here, so it need not match the last value
 * the ticker showed. One button closes this screen; the other opens MainActivity and then closes
 * this one. An interstitial ad is shown on create.
 */
package com.torvavel.lucky.plus.number;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;

import com.torvavel.lucky.plus.MainActivity;
import com.torvavel.lucky.plus.R;
import com.torvavel.lucky.plus.ads.AdLoader;

import java.util.Locale;
import java.util.Random;

public final class LuckyNumberResultActivity extends AppCompatActivity {
    private AppCompatTextView numberText;
    private AppCompatTextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_number_result);

        numberText = findViewById(R.id.text_number);
        infoText = findViewById(R.id.text_number_info);

        int min = 0;
        int max = 99;
        Intent intent = getIntent();
        Bundle bundle=intent.getExtras();//取得传来的bundle对象
        if (bundle!=null) {
            min=bundle.getInt(LuckyNumberIngActivity.launcher.getMinKey());
            max=bundle.getInt(LuckyNumberIngActivity.launcher.getMaxKey());
        }
        // With min 10 and max 12, nextInt(3) gives 0 to 2, so the number is 10, 11 or 12.
        int number=new Random().nextInt(max-min+1)+min;
        numberText.setText(String.valueOf(number));
        // The lucky_number_info string must accept a single int argument; it is formatted with the
        // device's default locale.
        infoText.setText(String.format(Locale.getDefault(),getString(R.string.lucky_number_info),
                number));
        findViewById(R.id.fl_again_number).setOnClickListener(v -> finish());
        findViewById(R.id.fl_other_number).setOnClickListener(v -> {
            startActivity(new Intent(LuckyNumberResultActivity.this, MainActivity.class));
            finish();
        });

        AdLoader.instance.showInterstitialAd(this);
    }

    @Override
    protected void onDestroy() {
        AdLoader.instance.release();
        super.onDestroy();
    }
}
