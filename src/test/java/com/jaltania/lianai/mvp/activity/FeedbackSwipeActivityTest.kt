/*
 * Fills the feedback form and submits it, then reads all Feedback rows back through a Bmob query.
 * This shows a valid form saves one trimmed row with the current user's objectId and closes the
 * screen. It also shows that each invalid form stops at its own toast and saves nothing.
 */
package com.jaltania.lianai.mvp.activity

import android.os.Looper
import android.widget.EditText
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.example.library.CommonBase.module.entry.MyUser
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.Feedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackSwipeActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open() = Robolectric.buildActivity(FeedbackSwipeActivity::class.java).setup().get()

    /**
     * The fields are filled in the order content, QQ, WeChat; the tap then submits, and idling
     * lets any save finish.
     */
    private fun FeedbackSwipeActivity<*>.send(content: String, wx: String, qq: String = "") {
        findViewById<EditText>(R.id.feedback_et_work_content).setText(content)
        findViewById<EditText>(R.id.feedback_et_qq).setText(qq)
        findViewById<EditText>(R.id.feedback_et_wx).setText(wx)
        findViewById<android.view.View>(R.id.feedback_tv_next).performClick()
        idle()
    }

    /**
     * Queries every Feedback row; the result is read only after idle has run the callback,
     * otherwise it stays empty.
     */
    private fun saved(): List<Feedback> {
        var rows: List<Feedback> = emptyList()
        BmobQuery<Feedback>().findObjects(object : FindListener<Feedback>() {
            override fun done(list: List<Feedback>, e: BmobException?) {
                rows = list
            }
        })
        idle()
        return rows
    }

    @Test
    fun feedbackIsSavedWithTheUsersId() {
        HomeData.login()
        val activity = open()
        // Padding on content and WeChat must be trimmed off before saving, as the assertions below
        // show.
        activity.send("  希望能多一些约会话术  ", " lily_wx ", "12345")
        val row = saved().single()
        assertEquals("希望能多一些约会话术", row.content)
        assertEquals("lily_wx", row.wx)
        assertEquals("12345", row.qq)
        // The row's id field holds the logged-in user's objectId.
        assertEquals(BmobUser.getCurrentUser(MyUser::class.java).objectId, row.id)
        assertEquals("反馈成功，客服会尽快联系您！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongInputIsRefusedInOrder() {
        val activity = open()
        // Each case passes the earlier checks and fails the next. Blank content comes first, then
        // 太短了哦!, which at five characters is too short. Then a blank WeChat id, then one of a
        // single letter.
        val cases = listOf(
            Triple("   ", "lily_wx", "内容不能为空"),
            Triple("太短了哦!", "lily_wx", "最少输入一句话反馈"),
            Triple("希望能多一些约会话术", " ", "微信号不能为空"),
            Triple("希望能多一些约会话术", "l", "微信号格式错误"))
        for ((content, wx, message) in cases) {
            activity.send(content, wx)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the four refused sends saved a row, and the screen stays open for corrections.
        assertEquals(0, saved().size)
        assertFalse(activity.isFinishing)
    }
}
