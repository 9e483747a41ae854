/*
 * Checks the share entry on the Mine tab: each of the first five shares toasts success and lowers
 * the stored "scanNum" by one, and a sixth toasts the daily cap and leaves "scanNum" unchanged.
 */
package com.jaltania.lib_share.util

import com.example.library.CommonBase.utils.PrefUtils
import com.jaltania.lianai.MineTab
import com.jaltania.lianai.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareUtilsTest {

    @Test
    fun eachShareAddsOneSearchFiveADayAtMost() {
        MineTab.login()
        val main = MineTab.open()
        repeat(5) {
            main.findViewById<android.view.View>(R.id.ll_share_app).performClick()
            MineTab.idle()
            assertEquals("分享成功，今日可搜索次数 +1", ShadowToast.getTextOfLatestToast())
        }
        // From the default 0, five shares give 0 − 5 = −5.
        assertEquals(-5, PrefUtils.getInt(main, "scanNum", 0))
        main.findViewById<android.view.View>(R.id.ll_share_app).performClick()
        MineTab.idle()
        assertEquals("今日分享获得搜索次数超过五次！", ShadowToast.getTextOfLatestToast())
        assertEquals(-5, PrefUtils.getInt(main, "scanNum", 0))
    }
}
