/*
 * Runs a password reset by SMS code through Bmob. The flow has two steps: the phone number is
 * checked, the READ_PHONE_STATE permission is obtained, and then sendSMS requests a code and
 * starts a 60-second countdown that locks the get-code button. The confirm button then checks the
 * password, its confirmation and the code in that order before calling
 * BmobUser.resetPasswordBySMSCode. Every validator writes into the shared error_msg view, so the
 * message from the last failed check is the one shown. The countdown timer lives on the activity
 * and is cancelled in onDestroy.
 */
package com.example.login.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import cn.bmob.v3.listener.UpdateListener
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.module.entry.PasswordBean
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.StringUtils
import com.example.login.R
import com.example.login.mvp.ui.fragment.LoginFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordSwipeActivity : BaseSwipeActivity<IPresenter>() {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("CutPasteId", "ResourceAsColor")
    override fun initView(savedInstanceState: Bundle?): Int {
        // Supplies the layout resource id as the return value instead of inflating the layout
        // here.
        return R.layout.activity_forget_password
    }

    @RequiresApi(Build.VERSION_CODES.M)

    @SuppressLint("NewApi", "CutPasteId")
    override fun initData(savedInstanceState: Bundle?) {
        createToolBar("")
        tv_get_verification_num.setOnClickListener {
            // An invalid number stops the click here, so no permission prompt or SMS request
            // happens until the phone field passes.
            if (!isPhoneNumOk())
                return@setOnClickListener

            val rxPermissions = RxPermissions(this)
            // requestEach emits one Permission result per requested name, and only one is
            // requested here. A grant sends the SMS at once. A plain denial that may still be
            // explained shows a dialog. A denial with "don't ask again" falls to the else branch.
            rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe { permission ->
                when {
                    permission.granted -> {
                        sendSMS()
                    }
                    permission.shouldShowRequestPermissionRationale -> {
                        val builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                                .setMessage("需要手机状态权限，大人请同意")
                        // Agreeing re-requests through ActivityCompat, so the result arrives in
                        // onRequestPermissionsResult under REQUEST_CODE_READ_PHONE_STATE rather
                        // than in this Rx subscription.
                        builder.setPositiveButton(getString(R.string.agree))
                        { _, _ ->
                            ActivityCompat.requestPermissions(this,
                                    arrayOf(Manifest.permission.READ_PHONE_STATE), LoginFragment.REQUEST_CODE_READ_PHONE_STATE)
                        }
                        // Refusing does nothing beyond closing the dialog, so no SMS is sent.
                        builder.setNegativeButton(getString(R.string.refuse))
                        { _, _ ->

                        }
                        builder.create()
                        builder.show()
                    }
                    else -> {
                        BaseUtils.makeText(getString(R.string.public_permission_denied))
                    }
                }
            }
        }
        button_ok.setOnClickListener {
            // The checks short-circuit in this order, so a short password is reported before a
            // mismatch, and a mismatch before a short code.
            if (!isPassWordOk())
                return@setOnClickListener
            if (!isPassWordConfirmOk())
                return@setOnClickListener
            if (!isVerifySmsCodeOk())
                return@setOnClickListener
            val password = PasswordBean()
            password.password = ev_password_num.text.toString().trim()
            // Code and password are trimmed before the reset; the outcome is logged and shown.
            BmobUser.resetPasswordBySMSCode(ev_verification_num.text.toString().trim(), ev_password_num.text.toString().trim(), object : UpdateListener() {
                override fun done(ex: BmobException?) {
                    if (ex == null) {
                        Log.i("smile", "密码重置成功")
                        BaseUtils.makeText("密码重置成功")
                    } else {
                        Log.i("smile", "重置失败：code =" + ex.errorCode + ",msg = " + ex.localizedMessage)
                        BaseUtils.makeText("密码重置失败")
                    }
                }
            })
        }
    }

    // Counts down 60 seconds in one-second ticks. At 59000 ms remaining, for example, the label
    // reads "59s". onFinish re-enables the button and restores its get-code text.
    private var timer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tv_get_verification_num).text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            findViewById<TextView>(R.id.tv_get_verification_num).isEnabled = true
            findViewById<TextView>(R.id.tv_get_verification_num).setText(R.string.get_ver_num)
        }
    }

    //发送短信
    fun sendSMS() {
        try {
            // Reads the phone number untrimmed, unlike the other fields.
            BmobSMS.requestSMSCode(ev_phone_num.text.toString(), "register", object : QueryListener<Int>() {       //模板是"register"
                override fun done(smsId: Int?, ex: BmobException?) {
                    if (ex == null) {
                        BaseUtils.makeText("验证码发送成功")
                    } else {
                        BaseUtils.makeText("验证码发送失败")
                    }
                    // Runs on both success and failure, so even a failed send locks the button for
                    // the full 60 seconds.
                    tv_get_verification_num.isEnabled = false
                    timer?.start()
                }
            })
        } catch (npe: NullPointerException) {
            BaseUtils.makeText("因一些不可知的问题，暂时无法发送短信，请通过APP反馈")
        }
    }

    //判断手机号码是否输入正确
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ResourceAsColor")
    fun isPhoneNumOk(): Boolean {
        // On failure, shows a red error and returns false. On success, it leaves error_msg as it
        // was rather than hiding it.
        if (!StringUtils.isMobile(ev_phone_num.text.toString())) {
            error_msg.setTextColor(Color.RED)
            error_msg.visibility = View.VISIBLE
            error_msg.setText(R.string.err_phone_number)
            return false
        }
        return true
    }

    //权限请求结果：获得手机状态权限后发送短信
    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the code used by the rationale dialog is handled. grantResults can be empty when
        // the request is interrupted, which is why it is checked before reading index 0.
        if (requestCode == LoginFragment.REQUEST_CODE_READ_PHONE_STATE) {  //与请求权限时使用的request code一致
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendSMS()
            }
        }
    }

    override fun onDestroy() {
        // Stops pending ticks so onTick and onFinish do not look up views after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    //判断密码是否输入正确
    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isPassWordOk(): Boolean {
        // Trims every character up to and including a space, which covers control characters.
        // After that, length > 5 means at least six characters: "12345" fails and "123456" passes.
        val password = ev_password_num.text.toString().trim { it <= ' ' }
        if (password.length > 5) {
            error_msg.visibility = View.GONE
            return true
        } else {
            error_msg.setTextColor(Color.RED)
            error_msg.visibility = View.VISIBLE
            error_msg.setText(R.string.lestSixPassword)
        }
        return false
    }
    //判断验证码是否输入正确
    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isVerifySmsCodeOk():Boolean{
        val verifySmsCode = ev_verification_num.text.toString().trim { it <= ' ' }
        // Uses the same length > 5 test as the password, so a code needs six or more characters
        // after trimming to pass.
        if (verifySmsCode.length > 5) {
            error_msg.visibility = View.GONE
            return true
        } else {
            error_msg.setTextColor(Color.RED)
            error_msg.visibility = View.VISIBLE
            error_msg.setText("最少输入5位的验证码")
        }
        return false
    }
    //判断两次密码是否一致
    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun isPassWordConfirmOk(): Boolean {
        val user_pass_num = ev_password_num.text.toString().trim()//密码
        val user_pass_num_confirm = ev_user_confirm_password_num.text.toString().trim()//再次确认密码

        // Compares both trimmed fields for exact equality. Two empty fields would match, but the
        // password length check runs first and rejects that case.
        if (user_pass_num == user_pass_num_confirm) {   // 如果密码相同
            error_msg.visibility = View.GONE
            return true
        } else {//如果密码不同
            error_msg.setTextColor(Color.RED)
            error_msg.visibility = View.VISIBLE
            error_msg.setText("两次密码输入不一致")
        }
        return false
    }
}
