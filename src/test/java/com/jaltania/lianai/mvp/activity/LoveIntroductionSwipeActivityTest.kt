/*
 * Checks the love-introduction list against a local Bmob table. The setup saves sixteen stages in
 * category 7 and one in category 8, and the activity is opened for category 7. The first page must
 * hold fifteen rows, newest first. A failed second-page load must leave the load-more footer in
 * the Fail state, and a tap on that footer must retry and add the last row. A tap on the top row
 * must then start the article screen with that stage's id.
 */
package com.jaltania.lianai.mvp.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.LoveStages
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoveIntroductionSwipeActivityTest {

    @Before
    fun rows() {
        // Ids 1 to 16 are also passed as the fourth constructor argument, so the row with id 16 is
        // the one expected to read "16人觉得有用".
        for (i in 1..16) saveStage(i, 7, "第${i}篇")
        // A row of another category; the final count of 16 only holds if the list leaves it out.
        saveStage(99, 8, "别的分类")
    }

    @Test
    fun newestFirstSecondPageLoadsAfterAFailedTryAndARowOpensTheArticle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoveIntroductionSwipeActivity::class.java)
            .putExtra("title", "恋爱指南").putExtra("love_id", 7)
        val activity: Activity = Robolectric.buildActivity(LoveIntroductionSwipeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.love_introduction_rv)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as BaseQuickAdapter<LoveStages, *>
        assertEquals(15, adapter.data.size)
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("第16篇", first.findViewById<TextView>(R.id.love_intro_tv_name).text.toString())
        assertEquals("16人觉得有用", first.findViewById<TextView>(R.id.love_intro_tv_des).text.toString())

        // scrolling to the end asks for page two; when the request fails, the footer says so and a tap on it
        // asks for the same page again
        val table = File(activity.filesDir, "bmob/LoveStages.json")
        // The table is read before it is broken, so its exact bytes can be written back
        // afterwards.
        val rows = table.readBytes()
        table.delete()
        // Putting a directory where the table file was makes reading the table fail, and that
        // failure is what puts the load-more request into Fail.
        table.mkdir()
        rv.scrollToPosition(adapter.itemCount - 1)
        // Laying the list out again after the scroll binds the rows near the end, which gives the
        // adapter's load-more module its chance to ask for page two.
        rv.layout(0, 0, rv.width, rv.height)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        // The directory has to be removed before a file of the same name can be written back.
        table.delete()
        table.writeBytes(rows)
        rv.layout(0, 0, rv.width, rv.height)
        // The last adapter position is now the footer in its Fail state, and clicking it asks for
        // the same page again.
        rv.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("第16篇", "第1篇"), listOf(adapter.data.first().post_title, adapter.data.last().post_title))
        // Fifteen rows from page one plus the one remaining category-7 row; the category-8 row is
        // not counted.
        assertEquals(16, adapter.data.size)

        rv.scrollToPosition(0)
        HomeData.texts(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExampleDetailSwipeActivity::class.java.name, next.component!!.className)
        assertEquals(16, next.getIntExtra("id", -1))
    }

    private fun saveStage(id: Int, category: Int, title: String) {
        val stage = LoveStages(2, id, title, id, null, null, null)
        // category_id is written by reflection, which also gets past the field's visibility.
        LoveStages::class.java.getDeclaredField("category_id").apply { isAccessible = true }.set(stage, category)
        // The save's result and error are ignored; the test checks the effect through the activity
        // instead.
        stage.save(object : SaveListener<String>() {
            override fun done(result: String?, e: BmobException?) {}
        })
    }
}
