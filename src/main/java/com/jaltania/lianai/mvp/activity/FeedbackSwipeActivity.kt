/*
 * Collects a feedback message and two contact fields, keeps their trimmed text in a
 * FeedbackViewModel, checks it and saves it as a Feedback object through Bmob. On every edit, each
 * EditText's watcher pushes its trimmed value into the matching LiveData, so the model follows the
 * screen. The submit button reads those values back and runs checkInput. It adds the logged-in
 * user's objectId when there is one, and closes the screen once the save callback reports no
 * error.
 */
package com.jaltania.lianai.mvp.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.Feedback
import com.jaltania.lianai.mvp.viewmodels.FeedbackViewModel
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
        createToolBar(getString(R.string.feedback))
        feedback_tv_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (checkInput()) {
                    var feedback: Feedback = Feedback()
                    // These values come from the model rather than the EditTexts, and the watchers
                    // below have already trimmed them.
                    feedback.content = model._mContent.value
                    feedback.qq = model._mQQ.value
                    feedback.wx = model._mWX.value
                    // The user's objectId is copied into feedback.id only when someone is logged
                    // in; otherwise this code does not set it.
                    if (BmobUser.isLogin()) {
                        var user: MyUser = BmobUser.getCurrentUser(MyUser::class.java)
                        feedback.id = user.objectId
                    }

                    feedback.save(object : SaveListener<String>() {
                        override fun done(objectId: String, e: BmobException?) {
                            // Only a null exception counts as success. On failure the error is
                            // logged and the screen stays open with the input kept.
                            if (e == null) {
                                BaseUtils.makeTextLong("反馈成功，客服会尽快联系您！")
                                this@FeedbackSwipeActivity.finish()
                            } else Log.e("BMOB", e.toString())
                        }
                    })
                }
            }
        })

        feedback_et_work_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The counter shows the untrimmed length, while the model stores the trimmed text,
                // so leading and trailing spaces count here but not in checkInput.
                feedback_tv_num.text = editable.length.toString()
                model._mContent.value = feedback_et_work_content.text.toString().trim { it <= ' ' }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        feedback_et_qq.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                model._mQQ.value = feedback_et_qq.text.toString().trim { it <= ' ' }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        feedback_et_wx.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                model._mWX.value = feedback_et_wx.text.toString().trim { it <= ' ' }

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // Every watcher and the submit button read the lateinit model, so it has to be assigned
        // before any of them fires; this call does that at the end of initData.
        initViewModel()
    }

    lateinit var model: FeedbackViewModel

    protected fun initViewModel() {
        model = ViewModelProviders.of(this@FeedbackSwipeActivity).get(FeedbackViewModel::class.java)
        model._mQQ.observe(this@FeedbackSwipeActivity, Observer {
        })
    }

    // Checks run in order and stop at the first failure, which shows a toast. The content must be
    // non-empty and at least 6 characters, and the wx value must be non-empty and at least 2,
    // while qq is not checked. For example, a 5-character message fails the second check.
    fun checkInput(): Boolean {

        if (TextUtils.isEmpty(model._mContent.value)) {
            BaseUtils.makeText("内容不能为空")
            return false
        }
        if (model._mContent.value!!.length < 6) {
            BaseUtils.makeText("最少输入一句话反馈")
            return false
        }
        if (TextUtils.isEmpty(model._mWX.value)) {
            BaseUtils.makeText("微信号不能为空")
            return false
        }
        if (model._mWX.value!!.length < 2) {
            BaseUtils.makeText("微信号格式错误")
            return false
        }
        return true
    }
}
