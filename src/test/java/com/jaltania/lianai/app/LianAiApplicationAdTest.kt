/*
 * Checks which ad object the application hands back for an activity, and whether opening the
 * dialogue list by category leaves an interstitial on the application for a plain user but not for
 * a VIP. Each ad test signs a fresh user up first and idles, so the sign-up callback has run
 * before the list screen is built.
 */
package com.jaltania.lianai.app

import android.content.Intent
import android.os.Looper
import cn.bmob.v3.datatype.BmobDate
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.module.entry.MyUser
import com.jaltania.admob.tencentad.TencentAd
import com.jaltania.lianai.mvp.activity.LoveHealDetailsSwipeActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LianAiApplicationAdTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signing up with a fixed name and ignoring errors in done keeps the helper simple; each test
     * runs in a fresh Robolectric environment.
     */
    private fun login(vip: Boolean) {
        val user = MyUser()
        user.username = "bob"
        user.setPassword("secret1")
        if (vip) {
            user.isVip = true
            // 86400000 ms is one day, so the VIP date lies 24 hours ahead and counts as still
            // valid.
            user.vipdate = BmobDate(Date(System.currentTimeMillis() + 86400000L))
        }
        user.signUp(object : SaveListener<MyUser>() {
            override fun done(u: MyUser?, e: BmobException?) {}
        })
        idle()
    }

    /** The dialogue list as a category opens it. */
    private fun openDialogueList() {
        val intent = Intent(LianAiApplication.instance, LoveHealDetailsSwipeActivity::class.java)
            .putExtra("category", 1).putExtra("title", "分类")
        // setup() takes the activity through create, start and resume; the following idle lets any
        // ad preload posted from there run.
        Robolectric.buildActivity(LoveHealDetailsSwipeActivity::class.java, intent).setup()
        idle()
    }

    @Test
    fun qqBuildPicksTencentAd() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The same activity is passed as both arguments.
        assertTrue(LianAiApplication.instance!!.getAdMob(activity, activity) is TencentAd)
    }

    @Test
    fun dialogueListPreloadsAnInterstitialForNonVipOnly() {
        login(vip = false)
        openDialogueList()
        assertNotNull(LianAiApplication.instance!!.interstitialAd)
    }

    @Test
    fun noInterstitialForVip() {
        login(vip = true)
        openDialogueList()
        // Null here means the list screen never created an interstitial for the VIP user.
        assertNull(LianAiApplication.instance!!.interstitialAd)
    }
}
