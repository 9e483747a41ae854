/*
 * Collects lines from the search results and checks that My collection shows them. The check
 * covers whole dialogues, two free lines for a user who must pay, and a locked row that opens the
 * VIP screen. collect opens the results for 美女, taps the wanted line and presses 收藏 in the dialog
 * that tap shows. Because the collection page is built once, the same page view is read again
 * after the second collect. The last part adds and removes a collection fragment on a bare
 * activity and idles, so a late answer reaches a removed fragment.
 */
package com.jaltania.lianai.mvp.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.module.entry.UserResponse
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.HomeData.idle
import com.jaltania.lianai.HomeData.texts
import com.jaltania.lianai.HomeData.viewWithText
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.mvp.fragment.CollectionLoveHealFragment
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollectSwipeActivityTest {

    @Test
    fun aCollectedLineShowsInMyCollectionWithLockedLinesAsVipRows() {
        val user = HomeData.login()
        // The collection screen reads the user from user_2, so it is set to the logged-in user's
        // objectId.
        LianAiApplication.instance!!.user_2 = UserResponse().apply { objectId = user.objectId }
        HomeData.discuss(1, 3, "你好呀美女", "在干嘛")
        HomeData.discuss(2, 3, "晚安美女", "早点睡", "梦里见")

        collect("在干嘛")
        val collection = Robolectric.buildActivity(CollectSwipeActivity::class.java).setup().get()
        idle()
        val page = collection.findViewById<View>(R.id.collect_viewPager)
        // Only 在干嘛 was collected, yet both lines of dialogue 1 are shown, so the page lists whole
        // dialogues.
        assertEquals(listOf("你好呀美女", "在干嘛"), texts(page, R.id.item_details_bean_tv_name))

        // A user who needs to pay sees the same two free lines of each dialogue as on the results.
        collect("晚安美女")
        // Dialogue 2 has three lines; for this user the third is replaced by the VIP row, giving 2
        // + 2 + 1 texts.
        assertEquals(listOf("你好呀美女", "在干嘛", "晚安美女", "早点睡", "VIP专享话术"),
            texts(page, R.id.item_details_bean_tv_name, R.id.item_love_heal_det_vip_tv_name))
        HomeData.row(viewWithText(page, "VIP专享话术")).performClick()
        assertEquals(BecomeVipSwipeActivity::class.java.name, shadowOf(collection).nextStartedActivity.component!!.className)

        // the collection's answer that comes after the page was removed is dropped
        val removed = CollectionLoveHealFragment<IPresenter>()
        val fragments = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager
        fragments.beginTransaction().add(removed, "collection").commitNow()
        fragments.beginTransaction().remove(removed).commitNow()
        // No assertion follows; the test fails only if delivering the late answer throws.
        idle()
    }

    /** Taps the line among the results for "美女" and collects it from the dialog. */
    private fun collect(line: String) {
        // Both seeded dialogues contain 美女, so either line can be found among these results.
        val context = LianAiApplication.instance!!
        val results = Robolectric.buildActivity(
            LoveHealDetailsSwipeActivity::class.java,
            Intent(context, LoveHealDetailsSwipeActivity::class.java).putExtra("searchWord", "美女").putExtra("title", "美女 搜索结果")
        ).setup().get()
        idle()
        HomeData.row(viewWithText(results.findViewById(R.id.swipe_target), line)).performClick()
        (viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "收藏").parent as View).performClick()
        // Idling lets the save started by the 收藏 tap finish before the caller opens or reads the
        // collection.
        idle()
    }
}
