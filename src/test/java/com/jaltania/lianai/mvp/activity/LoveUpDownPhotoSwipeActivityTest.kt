/*
 * Checks that the up-down photo screen opens on the page of the chat that was tapped. Four chats
 * are saved, one with isShow false, and the activity is started with position 1. The pager must
 * hold only the three shown chats and sit on index 1. With the chats ordered newest first, that
 * page's list must show the second-newest chat.
 */
package com.jaltania.lianai.mvp.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import cn.youngkaaa.yviewpager.YViewPager
import com.jaltania.lianai.R
import com.jaltania.lianai.factory.LoveUpDownPhotoFraFactory
import com.jaltania.lianai.mvp.model.entry.LoveHealing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoveUpDownPhotoSwipeActivityTest {

    @Test
    fun opensAtTheTappedChat() {
        // Saved oldest to newest, so newest-first order puts 最新的聊天 at index 0, 第二新的聊天 at 1 and
        // 最早的聊天 at 2.
        saveChat("最早的聊天", true)
        saveChat("隐藏的聊天", false)
        saveChat("第二新的聊天", true)
        saveChat("最新的聊天", true)

        val intent = Intent(RuntimeEnvironment.getApplication(), LoveUpDownPhotoSwipeActivity::class.java).putExtra("position", 1)
        val activity: Activity = Robolectric.buildActivity(LoveUpDownPhotoSwipeActivity::class.java, intent).setup().get()
        // idleFor moves the clock on by 100 ms, so tasks posted with a delay up to that span also
        // run, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val pager = activity.findViewById<YViewPager>(R.id.love_up_down_photo_viewpager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The factory's fragment for index 1 is read directly, and measuring and laying out its
        // list gives it view holders to query.
        val rv = LoveUpDownPhotoFraFactory.fragments[1]!!.requireView().findViewById<RecyclerView>(R.id.fragment_love_up_down_photo_rv)
        rv.measure(0, 0)
        rv.layout(0, 0, 480, 800)
        val chat = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.item_up_down_women_tv_name)
        assertEquals("第二新的聊天", chat.text.toString())
    }

    private fun saveChat(name: String, show: Boolean) {
        val chat = LoveHealing(2, name)
        // isShow is set by reflection; the row with false is the one that must not become a page.
        LoveHealing::class.java.getDeclaredField("isShow").apply { isAccessible = true }.set(chat, show)
        chat.save(object : SaveListener<String>() {
            override fun done(result: String?, e: BmobException?) {}
        })
    }
}
