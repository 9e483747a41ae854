/*
 * Drives the Home page (LoveHealFragment) inside a real MainActivity under Robolectric and checks
 * what its banner, search box, clipboard suggestion and article list do when tapped. openHome
 * builds the host and stores it in host, and started() reads the next activity that this host
 * launched. article() saves LoveStages rows before the screen opens, so the page's queries find
 * them. HomeData supplies looper idling, text collection and toast resetting. setUp clears the
 * last toast so each toast assertion sees only this test's messages.
 */
package com.jaltania.lianai.mvp.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaltania.lianai.factory.MainFraFactory
import com.jaltania.lianai.ui.main.MainActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.HomeData.idle
import com.jaltania.lianai.HomeData.texts
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.activity.ExampleDetailSwipeActivity
import com.jaltania.lianai.mvp.activity.LoveHealDetailsSwipeActivity
import com.jaltania.lianai.mvp.activity.LoveIntroductionSwipeActivity
import com.jaltania.lianai.mvp.model.entry.LoveStages
import com.jaltania.lianai.ui.search.SearchActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoveHealFragmentTest {

    /**
     * The application context: the clipboard and the package manager reached through it are the
     * ones the screen under test uses, so state set here is what the screen sees.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Only openHome assigns host, so started() fails with an uninitialized lateinit if a test
     * calls it before opening the Home page.
     */
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() = HomeData.resetToast()

    /** The Home tab: the first page of the main screen. */
    private fun openHome(): LoveHealFragment {
        // Each call builds a fresh MainActivity, so a second openHome in the same test replaces
        // host and started() then reads only the new screen's launches.
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The fragment is taken from MainFraFactory's list at index 0, not from the fragment
        // manager, so this relies on setup having filled that list with the Home page first.
        return MainFraFactory.fragments[0] as LoveHealFragment
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls give consecutive
     * launches; it gives null when nothing was started, and the callers' component!! then throws.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity

    /**
     * Builds the row as JSON so Gson fills LoveStages from the serialized names category_id, id
     * and post_title; the save outcome is ignored and idle() lets it finish before the screen
     * queries.
     */
    private fun article(categoryId: Int, id: Int, title: String) {
        val row = JsonObject()
        row.addProperty("category_id", categoryId)
        row.addProperty("id", id)
        row.addProperty("post_title", title)
        Gson().fromJson(row, LoveStages::class.java).save(object : SaveListener<String>() {
            override fun done(result: String?, e: BmobException?) {}
        })
        idle()
    }

    private fun tapBannerImage(fragment: LoveHealFragment) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the visible banner
        // page is the view holder at pager.currentItem, and its itemView is what gets clicked.
        val pager = fragment.requireView().findViewById<Banner<*, *>>(R.id.header_banner).viewPager2
        texts(fragment.requireView())
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
    }

    @Test
    fun bannerAsksForWeChatThenCopiesTheNameAndOpensIt() {
        tapBannerImage(openHome())
        // With no WeChat package installed, the tap only shows this toast.
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast())

        // After a package with this name is registered, a fresh Home page's banner tap copies the
        // app name to the clipboard and starts that package's launcher activity.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        tapBannerImage(openHome())
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(context.getString(R.string.app_name), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("com.tencent.mm.ui.LauncherUI", started().component!!.className)
    }

    @Test
    fun bannerImageIsCroppedToTheBannerBeforeItsCornersAreRounded() {
        val pager = openHome().requireView().findViewById<Banner<*, *>>(R.id.header_banner).viewPager2
        val image = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView as ImageView
        // Polls up to 500 times, 10 ms apart (about 5 seconds), idling between tries, because the
        // banner image arrives asynchronously; if it is still not a BitmapDrawable, the cast below
        // fails the test.
        repeat(500) { if (image.drawable !is BitmapDrawable) { Thread.sleep(10); idle() } }
        val shown = (image.drawable as BitmapDrawable).bitmap
        // A bitmap exactly the ImageView's width and height shows the image was cropped to the
        // banner's size before the corners were rounded.
        assertEquals(listOf(image.width, image.height), listOf(shown.width, shown.height))
    }

    @Test
    fun searchBoxOpensSearch() {
        openHome().requireView().findViewById<TextView>(R.id.tv_search).performClick()
        assertEquals(SearchActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun copiedWordIsOfferedAndSearchingItOpensItsResults() {
        // Seeds a row carrying the same word, so the results screen opened later lists exactly
        // that one name.
        HomeData.discuss(1, 3, "晚安宝贝")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is filled before openHome, so the fragment finds the word while it starts
        // and shows the suggestion popup.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "晚安宝贝"))
        val fragment = openHome()
        val bubble = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("你好像复制了\"晚安宝贝\" 点击搜索", (bubble as TextView).text.toString())
        bubble.performClick()
        val search = started()
        assertEquals("晚安宝贝", search.getStringExtra("searchWord"))
        // After the popup is tapped, the search box is left empty; the word travels only in the
        // intent's searchWord extra.
        assertEquals("", fragment.requireView().findViewById<TextView>(R.id.tv_search).text.toString())

        // Feeding the captured intent to a new results activity runs the same search the Home page
        // asked for.
        val results = Robolectric.buildActivity(LoveHealDetailsSwipeActivity::class.java, search).setup().get()
        idle()
        assertEquals(listOf("晚安宝贝"), texts(results.findViewById(R.id.swipe_target), R.id.item_details_bean_tv_name))

        // Enter on the host while the search box is empty gives the empty-input toast instead of a
        // search.
        host.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals("当前输入为空！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGuideCardOpensItsArticleList() {
        // Two articles in categories 10 and 3: the guide card passes love_id 10, and the opened
        // list must show only the category 10 title.
        article(10, 1, "线上第一课")
        article(3, 2, "线下第一课")
        val list = openHome().requireView().findViewById<RecyclerView>(R.id.love_heal_rv)
        HomeData.row(HomeData.viewWithText(list, "线上撩妹")).performClick()
        val intent = started()
        assertEquals(LoveIntroductionSwipeActivity::class.java.name, intent.component!!.className)
        assertEquals(10, intent.getIntExtra("love_id", 0))

        val articles = Robolectric.buildActivity<LoveIntroductionSwipeActivity>(LoveIntroductionSwipeActivity::class.java, intent).setup().get()
        idle()
        val shown = texts(articles.findViewById<android.view.View>(R.id.love_introduction_rv))
        assertTrue("线上第一课" in shown && "线下第一课" !in shown)
    }

    @Test
    fun newestArticleHeadsTheListAndOpens() {
        // Both articles share category 5; the head list shows one title, the one saved with the
        // higher id (2), and tapping its row opens the detail screen with id 2.
        article(5, 1, "旧文章")
        article(5, 2, "新文章")
        val list = openHome().requireView().findViewById<RecyclerView>(R.id.love_heal_rv)
        assertEquals(listOf("新文章"), texts(list, R.id.item_head_title_tv))
        (HomeData.viewWithText(list, "新文章").parent as android.view.View).performClick()
        val intent = started()
        assertEquals(ExampleDetailSwipeActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("id", 0))

        // the newest article's answer that comes after the page was removed is dropped
        val page = LoveHealFragment()
        // The page is added to a bare activity and removed at once, then idle() delivers pending
        // answers; the test passes only if they arrive after removal without throwing.
        page.userVisibleHint = true
        val fragments = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager
        fragments.beginTransaction().add(page, "home").commitNow()
        fragments.beginTransaction().remove(page).commitNow()
        idle()
    }
}
