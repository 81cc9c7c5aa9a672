/*
 * Shows a randomly picked lucky color. One random index picks both the drawable and the name from
 * two arrays that line up by position, then fills an image, a title and an info sentence. The
 * again button opens MainActivity and closes this screen. An interstitial ad is shown during
 * creation, and the ad loader is released in onDestroy.
 */
package com.torvavel.lucky.plus.color

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.torvavel.lucky.plus.MainActivity
import com.torvavel.lucky.plus.R
import com.torvavel.lucky.plus.ads.AdLoader
import java.util.Locale
import java.util.Random

class LuckyColorResultActivity : AppCompatActivity() {

    private lateinit var resultImage : AppCompatImageView

    private lateinit var colorTitle : AppCompatTextView

    private lateinit var colorInfo : AppCompatTextView

    /**
     * Position i here and position i in colorNames must describe the same color, since one index
     * reads both arrays.
     */
    private val colorImages: IntArray = intArrayOf(R.drawable.color_red_info_layer, R.drawable.color_orange_info_layer, R.drawable.color_yellow_info_layer, R.drawable.color_green_info_layer, R.drawable.color_cyan_blue_info_layer, R.drawable.color_blue_info_layer, R.drawable.color_purple_info_layer)
    private val colorNames: IntArray = intArrayOf(R.string.color_red, R.string.color_orange, R.string.color_yellow, R.string.color_green, R.string.color_cyan_blue, R.string.color_blue, R.string.color_purple)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_color_result)
        resultImage = findViewById(R.id.image_result_color)
        colorTitle = findViewById(R.id.text_color_info_title)
        colorInfo = findViewById(R.id.text_color_info)

        // Calling finish after starting MainActivity keeps this result off the back stack.
        findViewById<View>(R.id.fl_again_color).setOnClickListener {
            //点击再次抽取按钮
            startActivity(Intent(this@LuckyColorResultActivity,MainActivity::class.java))
            finish()
        }

        // The bound is the length of colorImages, so adding a color means adding it to both
        // arrays.
        val index = Random().nextInt(colorImages.size)

        resultImage.setBackgroundDrawable(ContextCompat.getDrawable(this,colorImages[index]))

        val name = getString(colorNames[index])
        colorTitle.text = name

        // The name is lowercased and then gets only its first letter raised, so "RED" becomes
        // "Red" before it fills the lucky_color_info format string.
        colorInfo.text = String.format(Locale.getDefault(),getString(R.string.lucky_color_info),capitalize(name.toLowerCase()))

        //ads
        AdLoader.instance.showInterstitialAd(this@LuckyColorResultActivity)
    }

    /**
     * Subtracting 32 maps an ASCII lowercase letter to its uppercase form ('r' is 114, 'R' is 82).
     * Any other first character is kept as is, and an empty string throws at arr[0].
     */
    private fun capitalize(line: String): String {
        val arr = line.toCharArray()
        var ch: Char
        if (arr[0] >= 'a' && arr[0] <= 'z') {
            ch = arr[0]
            ch -= 32
            arr[0] = ch
        }
        return String(arr)
    }

    override fun onDestroy() {
        // The ad loader is released before the superclass tears the activity down.
        AdLoader.instance.release()
        super.onDestroy()
    }

}
