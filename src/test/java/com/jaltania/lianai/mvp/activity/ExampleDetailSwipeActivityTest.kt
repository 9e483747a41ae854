/*
 * Saves two stages with HTML bodies and opens the detail screen for id 4. It checks that the
 * WebView loads that stage's body, not the other one, and that each tap on the like icon switches
 * between the selected and grey images.
 */
package com.jaltania.lianai.mvp.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.LoveStages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExampleDetailSwipeActivityTest {

    @Test
    fun contentLoadsAndTheLikeIconToggles() {
        // Two rows are saved so that loading the wrong id would show the other body.
        for (id in listOf(3, 4)) {
            val stage = LoveStages(2, id, "第${id}篇", 0, null, null, null)
            stage.post_content = "<p>正文$id</p>"
            stage.save(object : SaveListener<String>() {
                override fun done(result: String?, e: BmobException?) {}
            })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ExampleDetailSwipeActivity::class.java)
            .putExtra("id", 4).putExtra("title", "第4篇")
        val activity: Activity = Robolectric.buildActivity(ExampleDetailSwipeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The shadow keeps the last loadDataWithBaseURL call, so the HTML can be read without
        // rendering.
        val html = shadowOf(activity.findViewById<WebView>(R.id.example_detail_webview)).lastLoadDataWithBaseURL.data
        // The HTML is passed as the message so a failure shows what was loaded.
        assertTrue(html, html.contains("<body><p>正文4</p></body>"))

        val like = activity.findViewById<ImageView>(R.id.example_detail_iv_like)
        like.performClick()
        // createdFromResId shows which mipmap the drawable came from; a second tap must restore
        // the grey icon.
        assertEquals(R.mipmap.icon_like_s, shadowOf(like.drawable).createdFromResId)
        like.performClick()
        assertEquals(R.mipmap.icon_like_gray, shadowOf(like.drawable).createdFromResId)
    }
}
