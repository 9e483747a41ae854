/*
 * Drives the result screen opened by search word or by category. It covers matching, paging, the
 * daily search quota kept in preferences, copying and collecting a line, and what a non-VIP may
 * see. searched seeds the quota preferences before a screen is opened. open builds the screen from
 * the same extras that search or the category grid would use and idles until the first load is
 * done. lines gathers the line, VIP title and VIP description texts from the list in display
 * order.
 */
package com.jaltania.lianai.mvp.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.datatype.BmobPointer
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.utils.PrefUtils
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.HomeData.idle
import com.jaltania.lianai.HomeData.texts
import com.jaltania.lianai.HomeData.viewWithText
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.Discuss
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LoveHealDetailsSwipeActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The quota pop's text begins with this sentence; checks use startsWith, so the pop may add
     * more text after it.
     */
    private val quota = "普通用户每日仅能查询五次，可以升级vip哦。"

    @Before
    fun setUp() = HomeData.resetToast()

    /**
     * Matches the format stored under scanDate, so a stored value equal to this string counts as
     * today.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(Date())

    /**
     * Seeds the preferences as if today searches had already been made on date, which defaults to
     * the current day.
     */
    private fun searched(today: Int, date: String = today()) {
        PrefUtils.putString(context, "scanDate", date)
        PrefUtils.putInt(context, "scanNum", today)
    }

    /** The result screen as search (word) or the category grid (category) opens it. */
    private fun open(word: String? = null, category: Int = 0): LoveHealDetailsSwipeActivity {
        val intent = Intent(context, LoveHealDetailsSwipeActivity::class.java)
        // A word opens a search and takes precedence; without one, the category extra is sent, 0
        // by default.
        if (word != null) intent.putExtra("searchWord", word).putExtra("title", "$word 搜索结果")
        else intent.putExtra("category", category).putExtra("title", "分类")
        val activity = Robolectric.buildActivity(LoveHealDetailsSwipeActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun lines(activity: LoveHealDetailsSwipeActivity) = texts(
        activity.findViewById(R.id.swipe_target),
        R.id.item_details_bean_tv_name, R.id.item_love_heal_det_vip_tv_name, R.id.item_love_heal_det_vip_tv_des
    )

    @Test
    fun wordFindsItsLinesCategoryItsLinesAndNothingFoundToasts() {
        HomeData.discuss(1, 7, "你好呀美女", "在干嘛")
        HomeData.discuss(2, 8, "晚安好梦")
        // Only the first line contains 美女, yet both are shown, so a match brings in its whole
        // dialogue.
        assertEquals(listOf("你好呀美女", "在干嘛"), lines(open(word = "美女")))
        // The second argument of discuss is the category, so category 8 returns only dialogue 2.
        assertEquals(listOf("晚安好梦"), lines(open(category = 8)))

        open(word = "不存在的词")
        assertEquals("未查询到话术，请尝试去除语气助词或无实际意义的信息！！！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reachingTheEndLoadsPageTwo() {
        (1..12).forEach { HomeData.discuss(it, 3, "早安$it") }
        // Twelve single-line dialogues all match 早安.
        val activity = open(word = "早安")
        val adapter = activity.findViewById<RecyclerView>(R.id.swipe_target).adapter!!
        // The rows are read once and the looper idled, so work started while the list was read can
        // finish before the full list is checked.
        lines(activity)
        idle()
        lines(activity)
        // newest first: page one holds 12..3, page two 2 and 1
        assertEquals((12 downTo 1).map { "早安$it" }, lines(activity))
        // At least 12 items, which leaves room for extra adapter items besides the lines.
        assertTrue(adapter.itemCount >= 12)
    }

    @Test
    fun sixthSearchOfADayShowsTheQuotaPopAndSharingGivesOneMore() {
        HomeData.discuss(1, 3, "早安宝贝")
        // Five searches already made today, so this is the sixth and it is blocked.
        searched(5)
        val blocked = open(word = "早安")
        assertTrue(texts(blocked.window.decorView).any { it.startsWith(quota) })
        // A blocked search loads no lines at all.
        assertEquals(emptyList<String>(), lines(blocked))

        viewWithText(blocked.window.decorView, "去分享").performClick()
        idle()
        assertTrue(blocked.isFinishing)
        // After the share the same search goes through, so sharing allowed one more search.
        assertEquals(listOf("早安宝贝"), lines(open(word = "早安")))
    }

    @Test
    fun quotaCountsSearchesOnlyForTodayAndNotForVip() {
        HomeData.discuss(1, 3, "早安宝贝")
        searched(4)
        assertEquals(listOf("早安宝贝"), lines(open(word = "早安")))
        // Four earlier searches plus this one leave the count at 5.
        assertEquals(5, PrefUtils.getInt(context, "scanNum", 0))

        searched(9, date = "2000-01-01")
        assertEquals(listOf("早安宝贝"), lines(open(word = "早安")))
        // The stored date is not today, so the count restarts: the 9 is dropped and this search
        // makes it 1.
        assertEquals(1, PrefUtils.getInt(context, "scanNum", 0))

        // A VIP with nine searches today still sees results and no pop, so the quota applies only
        // to non-VIP users.
        HomeData.login(vip = true)
        searched(9)
        val vip = open(word = "早安")
        assertFalse(texts(vip.window.decorView).any { it.startsWith(quota) })
        assertEquals(listOf("早安宝贝"), lines(vip))
    }

    @Test
    fun tappingALineCopiesItAndCollectAddsItToTheUsersCollection() {
        val user = HomeData.login()
        val saved = HomeData.discuss(1, 3, "你好呀美女", "在干嘛")
        val activity = open(word = "美女")
        // The tap both copies the line to the clipboard and shows the line's dialog.
        HomeData.row(viewWithText(activity.findViewById(R.id.swipe_target), "在干嘛")).performClick()
        idle()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("在干嘛", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val dialog = ShadowDialog.getLatestDialog()
        (viewWithText(dialog.window!!.decorView, "收藏").parent as View).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // The user's collection now holds exactly the saved dialogue's objectId.
        assertEquals(listOf(saved.objectId), collected(user))
    }

    @Test
    fun nonVipSeesTwoLinesOfADialogueThenLockedRowsLeadingToVip() {
        HomeData.login()
        HomeData.discuss(1, 3, "一句", "二句", "三句")
        val activity = open(word = "句")
        // A non-VIP sees the first two lines; the third is replaced by a VIP title row and its
        // description row.
        assertEquals(listOf("一句", "二句", "VIP专享话术", "开通会员即可查看并复制全部话术"), lines(activity))
        HomeData.row(viewWithText(activity.findViewById(R.id.swipe_target), "VIP专享话术")).performClick()
        assertEquals(BecomeVipSwipeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        HomeData.login(vip = true)
        // As a VIP the same search shows all three lines and no locked rows.
        assertEquals(listOf("一句", "二句", "三句"), lines(open(word = "句")))
    }

    /**
     * Finds the Discuss rows linked to the user through the discuss_collection relation and
     * returns their objectIds. The !! fails the test if the query returns no list, and the result
     * is read only after idle has run the callback.
     */
    private fun collected(user: MyUser): List<String> {
        var ids = emptyList<String>()
        BmobQuery<Discuss>().addWhereRelatedTo("discuss_collection", BmobPointer(user))
            .findObjects(object : FindListener<Discuss>() {
                override fun done(list: MutableList<Discuss>?, e: BmobException?) {
                    ids = list!!.map { it.objectId }
                }
            })
        idle()
        return ids
    }
}
