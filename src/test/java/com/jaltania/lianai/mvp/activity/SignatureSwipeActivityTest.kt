/*
 * Checks the signature category list and its detail screen, using entries the activities supply
 * without any saved table. The list must show four categories and pass the tapped one's id, as a
 * String, and its name to the detail screen. The detail screen must show the first entry and step
 * on with next. It must copy the entry shown at that moment to the clipboard and wrap back to the
 * first entry after the last.
 */
package com.jaltania.lianai.mvp.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltania.lianai.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignatureSwipeActivityTest {

    @Test
    fun categoriesShowAndOpenTheirDetail() {
        val activity = Robolectric.buildActivity(SignatureSwipeActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.love_heal_rv)
        assertEquals(4, rv.adapter!!.itemCount)
        // Position 1 is the second category, whose id below is "2".
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("淡淡伤感", row.findViewById<TextView>(R.id.item_love_heal_tv_name).text.toString())

        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignatureDetailSwipeActivity::class.java.name, next.component!!.className)
        // The id extra is a String, so getIntExtra would not find it.
        assertEquals("2", next.getStringExtra("id"))
        assertEquals("淡淡伤感", next.getStringExtra("name"))
    }

    @Test
    fun detailCopiesTheShownSignatureAndNextWraps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SignatureDetailSwipeActivity::class.java)
            .putExtra("id", "2").putExtra("name", "淡淡伤感")
        val activity = Robolectric.buildActivity(SignatureDetailSwipeActivity::class.java, intent).setup().get()
        val content = activity.findViewById<TextView>(R.id.tv_content)
        val next = activity.findViewById<TextView>(R.id.tv_signature_next)
        // The first entry of category "2" is shown on opening.
        assertEquals("有些再见，是说给自己听的。", content.text.toString())

        next.performClick()
        assertEquals("后来的雨，都下在了心里。", content.text.toString())
        activity.findViewById<TextView>(R.id.tv_signature_copy).performClick()
        // Idling runs anything the copy click queued before the clipboard and the toast are read.
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the entry shown at the moment of the tap, not the first one.
        assertEquals("后来的雨，都下在了心里。", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功，一次只复制一条哦", ShadowToast.getTextOfLatestToast())

        // six entries: five more taps come back to the first
        repeat(5) { next.performClick() }
        // From the second entry, five taps make six steps in all; with six entries, 6 mod 6 is 0,
        // which is the first entry again.
        assertEquals("有些再见，是说给自己听的。", content.text.toString())
    }
}
