/*
 * Checks the soul-quote detail screen against its own asset file. The shown quote must be one of
 * the titles in soul_data.json, and next must show the following title, wrapping after the last.
 * Copy must place the shown text on the clipboard. The starting index is looked up rather than
 * assumed.
 */
package com.jaltania.lianai.mvp.activity

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.jaltania.lianai.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoulDetailSwipeActivityTest {

    @Test
    fun showsAQuoteCopiesItAndNextShowsTheFollowingOne() {
        val activity = Robolectric.buildActivity(SoulDetailSwipeActivity::class.java).setup().get()
        val quotes = JSONArray(activity.assets.open("soul_data.json").reader().readText())
        val titles = (0 until quotes.length()).map { quotes.getJSONObject(it).getString("title") }
        val content = activity.findViewById<TextView>(R.id.tv_content)
        val shown = titles.indexOf(content.text.toString())
        assertTrue(shown >= 0)

        activity.findViewById<TextView>(R.id.tv_signature_next).performClick()
        // The modulo wraps: with 10 titles and the last one (index 9) shown, next must show index
        // 0.
        assertEquals(titles[(shown + 1) % titles.size], content.text.toString())
        activity.findViewById<TextView>(R.id.tv_signature_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(content.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
