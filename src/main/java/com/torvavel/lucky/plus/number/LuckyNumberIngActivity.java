/*
 * Rolls random numbers between the passed min and max on a ticker for five seconds, then opens the
 * result screen with the same extras and finishes. The bounds travel in a Bundle under two keys
 * set in the static block; launcher's launch writes them, and both this screen and the result
 * screen read them. Without extras, the range falls back to 0 to 99. The timer starts in onResume
 * and is cancelled in onPause, and Back is ignored, so this screen moves on only when a full
 * countdown completes.
 */
package com.torvavel.lucky.plus.number;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

import com.torvavel.lucky.plus.R;
import com.torvavel.lucky.plus.ads.AdLoader;
import com.robinhood.ticker.TickerView;
import com.robinhood.ticker.TickerUtils;

import java.util.Random;

public final class LuckyNumberIngActivity extends AppCompatActivity {
    private static String minKey;
    private static String maxKey;

    private TickerView tickerView;
    private CountDownTimer timer;
    private final Random random;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_number_ing);

        tickerView = findViewById(R.id.tick_view);
        tickerView.setCharacterLists(TickerUtils.provideNumberList());

        int min = 0;
        int max = 99;
        Intent intent = getIntent();
        Bundle bundle=intent.getExtras();//取得传来的bundle对象

        if (bundle!=null) {
            // getInt returns 0 for a missing key, so a bundle without these keys gives the range 0
            // to 0.
            min=bundle.getInt(minKey);
            max=bundle.getInt(maxKey);
        }

        // Copied into final locals so the timer's anonymous class can capture them.
        final int maxValue=max;
        final int minValue=min;

        timer=new CountDownTimer(5000L,250L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // nextInt(n) returns 0 to n-1. With min 3 and max 7 it draws from 0 to 4, and
                // adding min gives 3 to 7.
                int number=random.nextInt(maxValue-minValue+1)+minValue;
                tickerView.setText(String.valueOf(number),true);

            }

            @Override
            public void onFinish() {
                Intent intent=new Intent(LuckyNumberIngActivity.this,LuckyNumberResultActivity.class);
                if (bundle!=null) {
                    // Passing the same bundle lets the result screen use the same range, though it
                    // draws its own number.
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                finish();
            }
        };

        AdLoader.instance.showNativeAd(this,findViewById(R.id.native_ad));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling start() after a cancel begins a new full countdown.
        timer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        timer.cancel();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored here
    }

    @Override
    protected void onDestroy() {
        AdLoader.instance.release();
        super.onDestroy();
    }

    public static final class LuckyNumberIngCompanion {
        private LuckyNumberIngCompanion() {
        }


        public final String getMinKey() {
            return LuckyNumberIngActivity.minKey;
        }

        public final String getMaxKey() {
            return LuckyNumberIngActivity.maxKey;
        }

        public final void launch(Context context, int min, int max) {
            Bundle bundle = new Bundle();
            bundle.putInt(this.getMinKey(), min);
            bundle.putInt(this.getMaxKey(), max);
            Intent intent = new Intent(context, LuckyNumberIngActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    static {
        // The keys are set before launcher is created in this block, and launch reads them through
        // the getters.
        minKey = "number_min_key";
        maxKey = "number_max_key";
        launcher = new LuckyNumberIngActivity.LuckyNumberIngCompanion();
    }

    public LuckyNumberIngActivity() {
        // One Random per activity instance is shared by all ticks.
        this.random = new Random();
    }


    public static final LuckyNumberIngCompanion launcher;
}
