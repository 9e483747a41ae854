/*
 * Centered XPopup dialog inflated from view_custom_scroll_iknown_pop, with an optional title, body
 * text and one acknowledge button. Its onCreate follows the same steps as CustomIKnownPop: bind
 * the views, hide the title when it is null, and set the content.
 */
package com.galmeto.commonres.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galmeto.commonres.widget.view.CustomButton
import com.jaltania.commonres.R

/**
 * 描述：标题 内容 已经知道的弹窗(可滑动)
 */
class CustomScrollIKnownPop constructor(contxt: Context, val title: String?, val content: String, val doneListener: View.OnClickListener?): CenterPopupView(contxt)  {
    private lateinit var titleTv: TextView
    private lateinit var contentTv: TextView
    private lateinit var iknownBtn: CustomButton

    override fun getImplLayoutId(): Int = R.layout.view_custom_scroll_iknown_pop

    override fun onCreate() {
        super.onCreate()
        titleTv = findViewById(R.id.title_tv)
        contentTv = findViewById(R.id.content_tv)
        iknownBtn = findViewById(R.id.i_known_btn)
        //设置标题
        if (title != null) {
            titleTv.text = title
            titleTv.visibility = View.VISIBLE
        } else {
            titleTv.visibility = View.GONE
        }
        contentTv.text = content
        // With a doneListener, the button dismisses first and then forwards the clicked view.
        // Without one, it only dismisses.
        if (doneListener != null) {
            iknownBtn.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    dismiss()
                    doneListener.onClick(view);
                }
            })
        } else {
            iknownBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dismiss()
                }
            })
        }

    }
}
