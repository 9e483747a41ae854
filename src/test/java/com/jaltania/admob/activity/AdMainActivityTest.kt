/*
 * Checks MainActivity's banner button. The fl_ad_view frame starts with no children and each tap
 * adds one, so two taps leave two; the count shows that earlier banners are kept rather than
 * replaced.
 */
package com.jaltania.admob.activity

import android.widget.Button
import android.widget.FrameLayout
import com.jaltania.admob.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdMainActivityTest {

    @Test
    fun eachTapAddsAnotherBanner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frame = activity.findViewById<FrameLayout>(R.id.fl_ad_view)
        assertEquals(0, frame.childCount)
        activity.findViewById<Button>(R.id.button).performClick()
        activity.findViewById<Button>(R.id.button).performClick()
        assertEquals(2, frame.childCount)
    }
}
