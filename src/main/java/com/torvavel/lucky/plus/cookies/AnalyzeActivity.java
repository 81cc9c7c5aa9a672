/*
 * Plays a five-second rolling-letter animation and then opens the result screen. onCreate builds
 * the ticker and its CountDownTimer, onResume starts the timer and onPause cancels it, so the
 * timer must exist before the first resume. Each tick shows a fresh random letter. When the
 * countdown ends, the result screen opens and this one finishes, so Back does not return here.
 */
package com.torvavel.lucky.plus.cookies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torvavel.lucky.plus.R;
import com.torvavel.lucky.plus.ads.AdLoader;
import com.robinhood.ticker.TickerView;
import com.robinhood.ticker.TickerUtils;

public final class AnalyzeActivity extends AppCompatActivity {

    // region static
    public static final AnalyzeCompanion launcher = new AnalyzeCompanion();//<---------------------------会调用AnalyzeCompanion类 空的构造方法函数

    /**
     * Static helpers reached through launcher; the private constructor leaves launcher as the only
     * instance.
     */
    public static final class AnalyzeCompanion {
        private AnalyzeCompanion() {
        }


        public final void launch(Context ctx) {
            Intent intent = new Intent(ctx, AnalyzeActivity.class);
            ctx.startActivity(intent);
        }

        public final String randomLetter() {
            StringBuffer buffer = new StringBuffer();
            // Math.random() lies in [0,1), so the sum lies in [65,79) and rounding gives 65 to 79.
            // For example, 0.5 gives 72, which is 'H'. 'A' and 'O' each cover only half as wide a
            // range as the other letters.
            return buffer.append(String.valueOf((char) Math.round(Math.random() * 14 + 65))).toString();
        }//<---------------------------------------生成 A 到 O 之间的随机字母


    }
    // end region

    private TickerView tickerView;
    private CountDownTimer timer;


    // 显示横幅广告
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_analyze);
        this.setupTicker();// 调用 滚动动画
        AdLoader.instance.showBannerAd(this, this.findViewById(R.id.banner_ad));//显示横幅广告

    }



    // 滚动动画
    private void setupTicker() {
        this.tickerView = this.findViewById(R.id.tick_view);
        TickerView view = this.tickerView;

        // The ticker gets the alphabet list so letter changes can scroll through it.
        view.setCharacterLists(TickerUtils.provideAlphabeticalList());

        // 5 秒内每 350 毫秒滚动一个随机字母，结束后打开结果页
        this.timer = new CountDownTimer(5000L, 350L) {
            @Override
            public void onTick(long millisUntilFinished) {
                TickerView view = AnalyzeActivity.this.tickerView;
                view.setText(AnalyzeActivity.launcher.randomLetter(), true);
            }

            @Override
            public void onFinish() {
                ResultActivity.launcher.launch(AnalyzeActivity.this);
                AnalyzeActivity.this.finish();
            }
        };
    }



    @Override
    protected void onResume() {
        super.onResume();
        CountDownTimer countDownTimer = this.timer;
        // Starting again after a pause runs a new full five-second countdown rather than resuming
        // the old one.
        countDownTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CountDownTimer countDownTimer = this.timer;
        countDownTimer.cancel();//取消计时
    }

    public final void finish(View v) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        AdLoader.instance.release();
        super.onDestroy();
    }
}
