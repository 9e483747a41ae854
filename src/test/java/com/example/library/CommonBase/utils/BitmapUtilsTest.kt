/*
 * Checks that BitmapUtils.convertViewToBitmap handles a view that has never been laid out: the
 * bitmap matches the view's measured size, read after the call.
 */
package com.example.library.CommonBase.utils

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BitmapUtilsTest {

    @Test
    fun aViewNotYetLaidOutConvertsAtItsMeasuredSize() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.text = "邀请码"
        val bitmap = BitmapUtils.convertViewToBitmap(view)
        assertEquals(view.measuredWidth, bitmap.width)
        assertEquals(view.measuredHeight, bitmap.height)
    }
}
