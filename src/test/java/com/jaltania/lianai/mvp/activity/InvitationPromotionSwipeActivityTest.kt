/*
 * Signs a user up, opens the invitation screen from the Mine tab and checks that screen. It shows
 * the user's objectId as the invitation code, puts the store link or the bare code on the
 * clipboard, and toasts once the QR image share finishes.
 */
package com.jaltania.lianai.mvp.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.jaltania.lianai.MineTab
import com.jaltania.lianai.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvitationPromotionSwipeActivityTest {

    @Test
    fun showsTheCodeCopiesTheLinkOrTheCodeAndSharesTheQrImage() {
        // The objectId from sign-up is also the invitation code shown and copied below.
        val uid = MineTab.login()
        val page = MineTab.tap(MineTab.open(), R.id.ll_tab_invitation, InvitationPromotionSwipeActivity::class.java)
        assertEquals("我的邀请码：$uid", page.findViewById<TextView>(R.id.tv_my_invitation_code).text.toString())
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        page.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.jaltania.lianai",
            clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The QR code area copies the code, replacing the link on the clipboard.
        page.findViewById<View>(R.id.ll_qr_code).performClick()
        assertEquals(uid, clipboard.primaryClip!!.getItemAt(0).text.toString())
        page.findViewById<View>(R.id.btn_save).performClick()
        // Idling lets the share finish and post its toast.
        MineTab.idle()
        assertEquals("分享成功，马上去微信支付哦！", ShadowToast.getTextOfLatestToast())
    }
}
