/*
 * Demo screen that builds one ad provider, initialises its SDK in onCreate and, on each button
 * press, adds that provider's banner view into fl_ad_view. getAdMob picks GoogleAd while
 * isGoogleAd is true, otherwise TencentAd. The flag starts true and nothing in this class changes
 * it.
 */
package com.jaltania.admob.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.jaltania.admob.IAdMob
import com.jaltania.admob.R
import com.jaltania.admob.googlead.GoogleAd
import com.jaltania.admob.tencentad.TencentAd

class MainActivity : AppCompatActivity() {

    private var isGoogleAd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_main)

        val iAdMob = getAdMob(this, this)
        // The SDK is initialised once, before any banner can be requested by the click handler.
        iAdMob.initAdSdk()
        findViewById<Button>(R.id.button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                findViewById<FrameLayout>(R.id.fl_ad_view).addView(iAdMob.getBannerView())
            }
        })
    }

    private fun getAdMob(context: Context, activity: Activity): IAdMob {
        return if (isGoogleAd) {
            GoogleAd(context, activity)
        } else {
            TencentAd(context, activity)
        }
    }


}
