/*
 * Shows a bottom popup with a pay amount and a QR code that encodes extractUrl. Once the QR code
 * is set, it captures the layout to an image file and opens the share panel with it, with no user
 * tap needed. onCreate wires the cancel and save buttons, then calls initData. Every share outcome
 * reported back through ShareResultCallBack dismisses the popup.
 */
package com.jaltania.lib_pay.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.library.CommonBase.utils.BitmapUtils
import com.example.library.CommonBase.utils.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.jaltania.commonsdk.ext.getPx
import com.jaltania.lib_pay.R
import com.jaltania.lib_share.util.ShareResultCallBack
import com.jaltania.lib_share.util.ShareUtils

/**
 * 付款码分享弹窗：生成二维码并截图分享
 */
class CommonSharePayPop(context: Context, val payPrice: String, val extractUrl: String) : BottomPopupView(context) {
    /**
     * Runs ARouter field injection on the popup as soon as it is constructed.
     */
    init {
        ARouter.getInstance().inject(this)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.common_share_pay_pop
    }



    override fun onCreate() {
        super.onCreate()
        val cancel = findViewById<BLTextView>(R.id.tv_cancel)
        val save = findViewById<BLTextView>(R.id.tv_save)
        val rootRL = findViewById<RelativeLayout>(R.id.layout_root)
        cancel.setOnClickListener { dismiss() }
        // Captures the whole root layout, amount and QR code included, as one bitmap and saves it
        // under the title "付款码".
        save.setOnClickListener {
            val cvb = BitmapUtils.convertViewToBitmap(rootRL)
            BitmapUtils.saveBitmap("付款码", cvb)
        }
        initData()
    }

    fun initData(){
        val amountTV = findViewById<TextView>(R.id.tv_amount)
        val qrCodeImg = findViewById<ImageView>(R.id.img_qr_code)
        val rootRL = findViewById<RelativeLayout>(R.id.layout_root)
        // The amount appears as a "¥" sized with getPx(14) followed by payPrice at the view's own
        // size, e.g. "¥" then "12.50".
        SpanUtils.with(amountTV)
            .append("¥").setFontSize(getPx(14))
            .append(payPrice)
            .create()
        val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo)
        // post waits until the image view has been laid out, so width and height are its measured
        // size rather than 0.
        qrCodeImg.post {
            val width = qrCodeImg.width
            val height = qrCodeImg.height
            // Encodes extractUrl at the view's measured size, passing the decoded app logo and
            // 0.2f along with the colours.
            qrCodeImg.setImageBitmap(
                BitmapUtils.createQRCodeBitmap(
                    extractUrl,
                    width,
                    height,
                    "UTF-8",
                    "H",
                    "1",
                    Color.BLACK,
                    Color.WHITE,
                    logoBitmap,
                    0.2f
                )
            )
            // The capture runs right after the QR bitmap is set, and the share panel opens with
            // platform null, so the user picks the target.
            val savePath = BitmapUtils.saveBitmapWithPath(rootRL)
            ShareUtils.showShareImage(null,  savePath,
                context, object : ShareResultCallBack {
                    override fun onShareFailure() {
                        dismiss()
                    }

                    override fun onShareSuccess() {
                        dismiss()
                    }

                    override fun onShareCancel() {
                        dismiss()
                    }

                })
        }
    }
}
