/*
 * Checks SearchActivity's search history and search modes. A query submitted through the
 * SearchView starts LoveHealDetailsSwipeActivity; started() checks that the title extra is the
 * word with quotes removed plus a suffix, then returns the word. History is read as the texts of
 * the fluid layout and survives into a newly opened activity.
 */
package com.jaltania.lianai.ui.search

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.HomeData.idle
import com.jaltania.lianai.HomeData.texts
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.activity.LoveHealDetailsSwipeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() = HomeData.resetToast()

    private fun open(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun search(activity: SearchActivity, word: String) {
        // setQuery with submit true fires the submit listener, which is what starts the results
        // screen.
        activity.findViewById<SearchView>(R.id.share_searview).setQuery(word, true)
        idle()
    }

    /** The search word the results screen was started with, or null when none was started. */
    private fun started(activity: SearchActivity): String? {
        // Consumes the next started intent; no intent means no search ran, so null is returned.
        val intent: Intent = shadowOf(activity).nextStartedActivity ?: return null
        assertEquals(LoveHealDetailsSwipeActivity::class.java.name, intent.component!!.className)
        // The title drops quotes: a precise search word "\"晚安\"" gives 晚安 followed by the suffix.
        assertEquals(intent.getStringExtra("searchWord")!!.replace("\"", "") + " 搜索结果", intent.getStringExtra("title"))
        return intent.getStringExtra("searchWord")
    }

    private fun history(activity: SearchActivity) = texts(activity.findViewById(R.id.share_fluid_layout))

    @Test
    fun searchIsSavedToHistoryAndAHistoryTapSearchesAgain() {
        val activity = open()
        // The spaces around the word are trimmed both in the search and in the saved history.
        search(activity, " 你好 ")
        assertEquals("你好", started(activity))
        assertEquals(listOf("你好"), history(activity))

        val again = open()
        assertEquals(listOf("你好"), history(again))
        HomeData.viewWithText(again.findViewById(R.id.share_fluid_layout), "你好").performClick()
        idle()
        assertEquals("你好", started(again))

        // An empty query plus the next button gives the empty-input toast and starts nothing.
        again.findViewById<SearchView>(R.id.share_searview).setQuery("", false)
        again.findViewById<TextView>(R.id.share_tv_next).performClick()
        assertEquals("当前输入为空！", ShadowToast.getTextOfLatestToast())
        assertNull(started(again))
    }

    @Test
    fun preciseSearchQuotesTheWordAndHistoryKeepsTheLatest19() {
        val activity = open()
        // In precise mode the word is sent wrapped in double quotes.
        activity.findViewById<RadioButton>(R.id.rb_precise_search).performClick()
        search(activity, "晚安")
        assertEquals("\"晚安\"", started(activity))

        (1..20).forEach { search(activity, "词$it") }
        search(activity, "词5")
        assertEquals((2..20).filter { it != 5 }.map { "词$it" } + "词5", history(activity))
    }
}
