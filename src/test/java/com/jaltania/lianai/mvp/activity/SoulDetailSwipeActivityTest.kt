package com.jaltania.lianai.mvp.activity

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.jaltania.lianai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoulDetailSwipeActivityTest {

    @Test
    fun showsAQuoteCopiesItAndNextDrawsAnother() {
        val activity = Robolectric.buildActivity(SoulDetailSwipeActivity::class.java).setup().get()
        val quotes = activity.assets.open("soul_data.json").reader().readText()
        val content = activity.findViewById<TextView>(R.id.tv_content)
        assertTrue(content.text.isNotEmpty() && quotes.contains("\"${content.text}\""))

        activity.findViewById<TextView>(R.id.tv_signature_next).performClick()
        assertTrue(content.text.isNotEmpty() && quotes.contains("\"${content.text}\""))
        activity.findViewById<TextView>(R.id.tv_signature_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(content.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
