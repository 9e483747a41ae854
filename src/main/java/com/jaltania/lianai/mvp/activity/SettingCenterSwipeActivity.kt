/*
 * Builds the settings screen, where three rows open the about, user-rule and privacy-rule screens
 * and two buttons handle signing out and deleting the account. The two account buttons are shown
 * only if BmobUser.isLogin() is true when initData runs. Signing out needs one confirmation, while
 * deletion needs two nested confirmations before the server call runs. Both paths then clear the
 * same state in the same order: the application's user_2, the Bmob session and the stored user.
 * After that they post a CustomEvent and hide the account buttons.
 */
package com.jaltania.lianai.mvp.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.UpdateListener
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.activity.PrivacyRuleSwipeActivity
import com.example.library.CommonBase.activity.UserRuleSwipeActivity
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.msg.EventUtil
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import kotlinx.android.synthetic.main.activity_setting_center.*

//设置中心
class SettingCenterSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {
    // Sets up every click listener and the starting visibility of the account buttons; the layout
    // it fills is the one returned by initView.
    override fun initData(savedInstanceState: Bundle?) {
        createToolBar(getString(R.string.setting))

        ll_about.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(mContext, AboutActivity::class.java))

            }
        })
        ll_user_rule.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(mContext, UserRuleSwipeActivity::class.java))

            }
        })
        ll_privacy_rule.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(mContext, PrivacyRuleSwipeActivity::class.java))

            }
        })
        btn_sign_out.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Nothing is cleared when the dialog is built; all sign-out work waits for the
                // positive button.
                var builder = AlertDialog.Builder(this@SettingCenterSwipeActivity).setTitle(mContext.getString(R.string.str_sign_out))
                    .setMessage("是否退出登录")
                    .setPositiveButton(mContext.getString(R.string.ok), object : DialogInterface.OnClickListener {
                        // The in-memory user is dropped first, then the Bmob session, then the
                        // stored copy, so no place is left holding the old user.
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            //清空user
                            (application as LianAiApplication).user_2 = null
                            BmobUser.logOut()
                            // Passing null and false resets the user kept by BaseUtils alongside
                            // the Bmob session.
                            BaseUtils.changeSpUser(this@SettingCenterSwipeActivity, null, false)
                            // Other parts of the app subscribed through EventUtil learn of the
                            // sign-out from this event; the deletion path posts the same tag and
                            // code.
                            val event = CustomEvent("退出", 2)
                            EventUtil.post(event)
                            // The buttons are hidden before finish, so the screen shows no account
                            // actions while it closes.
                            btn_sign_out.visibility = View.GONE
                            btn_cancel_account.visibility = View.GONE
                            finish()
                        }
                    })
                    .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            // Cancelling only dismisses the dialog and leaves the user signed in.
                            dialog.cancel()

                        }
                    })
                builder.show()
            }
        })

        // The user is read once here and captured by the delete callback below, so deletion acts
        // on the user present when the screen opened.
        var currentUser = BmobUser.getCurrentUser(MyUser::class.java)
        // Visibility is decided only at this point; later it changes only when the sign-out or
        // deletion paths hide the buttons.
        if (BmobUser.isLogin()) {
            btn_sign_out.visibility = View.VISIBLE
            btn_cancel_account.visibility = View.VISIBLE
        } else {
            btn_sign_out.visibility = View.GONE
            btn_cancel_account.visibility = View.GONE
        }
        btn_cancel_account.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // This is the first of two confirmations; the account is only deleted after the
                // second dialog's positive button.
                var builder1 = AlertDialog.Builder(this@SettingCenterSwipeActivity).setTitle("注销账户")
                    .setMessage("确定要删除当前账号？\n* 删除后账号信息无法恢复（如会员，收藏等服务）")
                    .setPositiveButton(mContext.getString(R.string.ok), object : DialogInterface.OnClickListener {
                        // The second dialog is opened from inside the first one's positive click,
                        // so both must be confirmed in order.
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            //二次确认
                            var builder2 = AlertDialog.Builder(this@SettingCenterSwipeActivity).setTitle("注销账户")
                                .setMessage("请再次确认！")
                                .setPositiveButton(mContext.getString(R.string.ok), object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        // delete runs asynchronously, and its result arrives in
                                        // done with a null exception on success.
                                        currentUser.delete(object : UpdateListener() {
                                            override fun done(e: BmobException?) {
                                                // On success the cleanup matches sign-out, but the
                                                // activity stays open with the account buttons
                                                // hidden.
                                                if (e == null) {
                                                    Toast.makeText(mContext, "注销账户成功", Toast.LENGTH_LONG).show()
                                                    //清空user
                                                    (application as LianAiApplication).user_2 = null
                                                    BmobUser.logOut()
                                                    BaseUtils.changeSpUser(this@SettingCenterSwipeActivity, null, false)
                                                    var event1 = CustomEvent("退出", 2)
                                                    EventUtil.post(event1)
                                                    btn_sign_out.visibility = View.GONE
                                                    btn_cancel_account.visibility = View.GONE

                                                } else {
                                                    // On failure the error message is shown and the user
                                                    // and session are left as they were.
                                                    Toast.makeText(mContext, "注销账户失败：" + e.message, Toast.LENGTH_LONG).show()
                                                }
                                            }

                                        })
                                    }
                                })
                                .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.cancel()

                                    }
                                })
                            builder2.show()
                        }
                    })
                    .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.cancel()

                        }
                    })
                builder1.show()
            }
        })
    }

    // Returns the layout id used for this screen.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_center
    }

}
