/*
 * Tests the knowledge tab by hosting main tab 1 in a bare FragmentActivity and moving its pager
 * through the tab titles. show opens the tab, checks the titles against LoveFraFactory.TITLES,
 * taps one and returns that page's list. tap scrolls a row into view and clicks it, and save
 * writes a field by reflection before storing the row in the local Bmob store. The tests cover the
 * category grid and its chips, the learning list's VIP lock and VIP row, and the healing list's
 * chats with their today badge.
 */
package com.jaltania.lianai.mvp.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.login.mvp.ui.activity.LoginSwipeActivity
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.HomeData.idle
import com.jaltania.lianai.R
import com.jaltania.lianai.factory.LoveFraFactory
import com.jaltania.lianai.factory.MainFraFactory
import com.jaltania.lianai.mvp.activity.ExampleDetailSwipeActivity
import com.jaltania.lianai.mvp.activity.LoveHealDetailsSwipeActivity
import com.jaltania.lianai.mvp.activity.LoveUpDownPhotoSwipeActivity
import com.jaltania.lianai.mvp.model.entry.LoveHealing
import com.jaltania.lianai.mvp.model.entry.LoveStages
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The knowledge tab (main tab 1) and its pages. */
@RunWith(RobolectricTestRunner::class)
class KnowledgePagesTest {

    /**
     * Set by show, and used by the tests to read views and the next started activity.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun clearFactories() {
        // The tab is taken from the main screen's factory without a main screen, whose pager would clear it.
        MainFraFactory.fragments.clear()
    }

    /** Opens the knowledge tab and turns to the page whose title the user taps. */
    private fun show(position: Int): RecyclerView {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its view exists before the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MainFraFactory.createFragment(1)).commitNow()
        idle()
        val tabs = activity.findViewById<View>(R.id.common_pager_tabs)
        assertEquals(LoveFraFactory.TITLES.toList(), HomeData.texts(tabs))
        HomeData.viewWithText(tabs, LoveFraFactory.TITLES[position]).performClick()
        idle()
        // requireView throws for a fragment without a view, so createFragment must return the page
        // the pager already created. The first three pages use the course grid id and the others
        // the healing list id.
        val rv = LoveFraFactory.createFragment(position).requireView().findViewById<RecyclerView>(
            if (position < 3) R.id.main_t3_course_rl else R.id.love_healing_rv)
        HomeData.texts(rv)
        return rv
    }

    private fun tap(rv: RecyclerView, position: Int) {
        // Scrolling first makes sure a holder exists for the row before it is looked up.
        rv.scrollToPosition(position)
        HomeData.texts(rv)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun save(row: cn.bmob.v3.BmobObject, column: String, value: Any) {
        // getDeclaredField only finds fields declared on the row's own class, not inherited ones.
        row.javaClass.getDeclaredField(column).apply { isAccessible = true }.set(row, value)
        row.save(object : SaveListener<String>() {
            override fun done(result: String?, e: BmobException?) {}
        })
    }

    @Test
    fun thePagerShowsItsPages() {
        val healing = show(4)
        // the tab opened on 恋爱讨论, whose category grid loaded; the tapped title turned to 恋爱治愈
        val grid = LoveFraFactory.createFragment(0).requireView().findViewById<RecyclerView>(R.id.main_t3_course_rl)
        assertEquals("开场", HomeData.texts(grid).first())
        // The title tap has turned the pager to index 4.
        assertEquals(4, activity.findViewById<ViewPager>(R.id.common_view_pager).currentItem)
        // The trailing space in the expected title is part of the shown text.
        assertEquals(listOf("实战情话 "), HomeData.texts(healing, R.id.item_love_healing_item_title_tv_name))
    }

    @Test
    fun aLevelTwoChipOpensTheResultsOfItsCategory() {
        val rv = show(0)
        // 开场 is a header; 搭讪开场 (id 2) the first chip under it
        assertEquals("开场", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_love_heal_title_tv_name).text)
        tap(rv, 0)
        // Tapping a header starts no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        tap(rv, 1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoveHealDetailsSwipeActivity::class.java.name, next.component!!.className)
        // The chip passes its category id as an Int extra and its name as title.
        assertEquals(2, next.getIntExtra("category", -1))
        assertEquals("搭讪开场", next.getStringExtra("title"))
    }

    @Test
    fun learningLocksFromTheTenthRowForAUserWithoutVip() {
        // Sixteen articles in category 5, each with 0 as the fourth constructor argument.
        for (i in 1..16) save(LoveStages(2, i, "学习$i", 0, null, null, null), "category_id", 5)
        // Logged in without VIP, which is the case where rows get locked.
        HomeData.login()
        val rv = show(3)
        // header, five articles, the VIP row, then the rest of the first fifteen
        assertEquals(17, rv.adapter!!.itemCount - 1)
        fun icon(position: Int): Int {
            rv.scrollToPosition(position)
            HomeData.texts(rv)
            val iv = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.item_main_t2_iv_icon)
            return shadowOf(iv.drawable).createdFromResId
        }
        // Position 8 still has the normal icon, and position 9 has the lock.
        assertEquals(R.mipmap.icon_case_pic, icon(8))
        assertEquals(R.mipmap.icon_case_suo, icon(9))

        // A locked row opens the VIP purchase screen instead of the article.
        tap(rv, 9)
        assertEquals(BecomeVipSwipeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(rv, 1)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExampleDetailSwipeActivity::class.java.name, next.component!!.className)
        // Position 1 holds the newest article, id 16.
        assertEquals(16, next.getIntExtra("id", -1))
    }

    @Test
    fun learningWithFewArticlesEndsWithTheVipRow() {
        for (i in 1..2) save(LoveStages(2, i, "学习$i", 0, null, null, null), "category_id", 5)
        val rv = show(3)
        // The header, two articles and the VIP row: 1 + 2 + 1 = 4.
        assertEquals(4, rv.adapter!!.itemCount - 1)
        tap(rv, 3)
        // No login happens in this test, and the VIP row opens the login screen.
        assertEquals(LoginSwipeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun healingShowsTheChatsWithTheBadgeOnTodays() {
        save(LoveHealing(2, "昨天的聊天"), "isShow", true)
        save(LoveHealing(2, "今天的聊天"), "isShow", true)
        save(LoveHealing(2, "隐藏的聊天"), "isShow", false)
        val store = File(RuntimeEnvironment.getApplication().filesDir, "bmob/LoveHealing.json")
        // The first updatedAt in the stored table is moved to an old timestamp. The checks below
        // expect that record to be 昨天的聊天, which then sorts after today's chat and loses the new
        // badge.
        store.writeText(store.readText().replaceFirst(Regex("\"updatedAt\":\"[^\"]*\""), "\"updatedAt\":\"2020-01-01 08:00:00\""))

        val rv = show(4)
        // The hidden chat is left out, and the two shown chats follow the header title newest
        // first.
        assertEquals(listOf("实战情话 ", "今天的聊天", "昨天的聊天"), HomeData.texts(rv, R.id.item_love_healing_item_title_tv_name, R.id.item_love_healing_tv_name))
        fun badge(position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.iv_new).visibility
        // Positions 2 and 3 hold today's and yesterday's chat; only today's shows the badge.
        assertEquals(listOf(android.view.View.VISIBLE, android.view.View.GONE), listOf(badge(2), badge(3)))

        tap(rv, 3)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoveUpDownPhotoSwipeActivity::class.java.name, next.component!!.className)
        // The extra is the chat's index among the shown chats, here 1 for the second one, which
        // the photo screen uses to choose its starting page.
        assertEquals(1, next.getIntExtra("position", -1))
    }
}
