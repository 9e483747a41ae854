/*
 * Shows an invitation screen. For a logged-in user, the current MyUser objectId is shown as the
 * invitation code. The button handlers copy a fixed download link to the clipboard, or render the
 * QR-code layout to a bitmap, save it and open an image share. Tapping the QR area copies the
 * invitation code. The objectId field is the state shared between initData and that last listener.
 */
package com.jaltania.lianai.mvp.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import cn.bmob.v3.BmobUser

import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.BitmapUtils
import com.jaltania.lianai.R
import com.jaltania.lib_share.util.ShareResultCallBack
import com.jaltania.lib_share.util.ShareUtils

class InvitationPromotionSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {
    /**
     * This is set only in initData and only when a user is logged in. Otherwise it keeps its
     * initial value, which is what a QR-area tap then copies.
     */
    var objectId: String = ""
    override fun useStatusBarLightMode(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invitation_promotion
    }

    override fun initData(savedInstanceState: Bundle?) {
        createToolBar("邀请推广")
        setToolbarWhiteTheme()

        if (BmobUser.isLogin()) {
            // The current user is read as the MyUser subclass to get objectId; this runs only
            // after the isLogin check.
            objectId = BmobUser.getCurrentUser(MyUser::class.java).objectId
            findViewById<TextView>(R.id.tv_my_invitation_code).text =  "我的邀请码：$objectId"
        }
        findViewById<Button>(R.id.btn_copy).setOnClickListener {
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This copies a fixed link, not the user's code; "text" is only the clip's label.
            val clip = ClipData.newPlainText("text", "https://sj.qq.com/myapp/detail.htm?apkName=com.jaltania.lianai")
            clipboard.setPrimaryClip(clip)

            BaseUtils.makeText("复制成功")
        }
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // The layout is rendered twice: once saved under a name, and once by
            // saveBitmapWithPath, whose result is what gets shared.
            BitmapUtils.saveBitmap("邀请图片",BitmapUtils.convertViewToBitmap(findViewById<LinearLayout>(R.id.ll_qr_code)))
            val shareImage = BitmapUtils.saveBitmapWithPath(findViewById<LinearLayout>(R.id.ll_qr_code))
            ShareUtils.showShareImage(null, shareImage, mContext, object : ShareResultCallBack {
                override fun onShareSuccess() {
                }

                override fun onShareFailure() {
                }

                override fun onShareCancel() {
                }
            })
        }
        // Unlike btn_copy, this copies the invitation code itself, read from objectId at click
        // time.
        findViewById<LinearLayout>(R.id.ll_qr_code).setOnClickListener {
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", objectId)
            clipboard.setPrimaryClip(clip)
            BaseUtils.makeText("邀请码复制成功")
        }
    }
}
