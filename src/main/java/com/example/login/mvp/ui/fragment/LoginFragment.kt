/*
 * Drives a combined login and registration screen backed by Bmob, switching between a login form,
 * a phone-plus-SMS-code registration form and a username-plus-password registration form. The
 * isLogin and isPhoneRegister flags record which form is showing. tv_register and tv_register_way
 * flip those flags and clear fields, while button_login checks the registration input before
 * initLoginBtnAnimation shrinks the button and fades in a progress bar. loginUser and registerUser
 * call Bmob and then either hand the user to loginSuccess, which stores it and finishes the
 * activity, or call loginFailAnimation to grow the button back to the width saved in mWidth. SMS
 * codes go through a READ_PHONE_STATE request and a shared 60-second CountDownTimer that locks the
 * code button.
 */
package com.example.login.mvp.ui.fragment

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.QueryListener
import cn.bmob.v3.listener.SaveListener
import cn.bmob.v3.listener.UpdateListener
import com.bumptech.glide.Glide
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.fragment.BaseFragment
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.msg.EventUtil
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.StringUtils
import com.example.login.R
import com.example.login.mvp.entry.Invitation
import com.example.login.mvp.ui.activity.LoginSwipeActivity
import com.flaviofaria.kenburnsview.RandomTransitionGenerator
import com.galmeto.commonres.util.ImageLoader
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaltania.commonsdk.utils.ArouterUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_login.*
import kotlinx.android.synthetic.main.item_login.*
import kotlinx.android.synthetic.main.item_register_for_phone.*
import kotlinx.android.synthetic.main.item_register_for_username.*

class LoginFragment : BaseFragment<IPresenter>() {
    // Button size captured by initLoginBtnAnimation just before it shrinks the button.
    // loginFailAnimation animates from mHeight back to mWidth, and the form toggles restore
    // mWidth. Both stay 0 until the first press, which is why the toggles check mWidth > 0.
    private var mHeight = 0
    private var mWidth = 0

    var type: String? = null
    // True while the login form is shown. False means a registration form is shown, and
    // button_login then validates the input before animating.
    var isLogin = true
    // Chooses between the phone form (true) and the username form (false), and so which validation
    // chain button_login runs.
    var isPhoneRegister = true
    // Shared 60-second countdown for the verification-code button, ticking once per second. It is
    // started after each SMS request, cancelled in onDestroy, and cancelled and set to null after
    // a successful registration.
    private var timer:CountDownTimer? = object : CountDownTimer(60000,1000){
        override fun onTick(millisUntilFinished: Long) {
            if(tv_get_verification_num !=null){
                // Integer division gives whole seconds left, e.g. 42500 ms shows "42s". The null
                // check skips updates once the view is gone.
                tv_get_verification_num.text=(millisUntilFinished / 1000).toString() + "s"
            }
        }

        override fun onFinish() {
            if(tv_get_verification_num!=null){
                // Re-enables the button that sendSMS disabled and restores its label.
                tv_get_verification_num.isEnabled=true
                tv_get_verification_num.setText(R.string.get_ver_num)
            }
        }
    }

    companion object {
        /**
         * onRequestPermissionsResult only sends the SMS when the result carries this request code.
         */
        val REQUEST_CODE_READ_PHONE_STATE = 1
        val LOGIN_SUCCESS = 1025
        val REGISTER_SUCCESS = 1026
        val APP_ICBC = "icbc"
        val APP_LIANAI = "lianai"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts and !! require the host to be a LoginSwipeActivity with a support action bar;
        // any other host throws here.
        mToolBar.title = ""
        (activity as LoginSwipeActivity?)!!.setSupportActionBar(mToolBar)
        (activity as LoginSwipeActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        pbar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        ImageLoader.load(kbv, ContextCompat.getDrawable(requireContext(), R.drawable.public_img_5))
        // Ken Burns background with 20-second random pan and zoom transitions.
        kbv.setTransitionGenerator(RandomTransitionGenerator(20000, AccelerateDecelerateInterpolator()))

        // Both need the inflated views. inputObserver subscribes to the fields of every form at
        // once, including hidden ones.
        initAnimation()//动画初始化
        inputObserver()//注册监听
        wechat_login_iv.setOnClickListener(LoginWeChatClickListener(this@LoginFragment))

        /**
         * 注册账号的点击事件
         */
        tv_register.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Going from login to registration: BaseUtils.isZhSetting() decides whether the
                // phone or the username form appears first, and the login fields are cleared.
                if (isLogin) {//注册状态
                    isLogin = false
                    wechat_login_iv.visibility=View.GONE
                    tv_register_way.visibility=View.VISIBLE
                    if(BaseUtils.isZhSetting()){
                        form_register.visibility = View.VISIBLE
                        form_user_password_register.visibility = View.GONE
                        tv_register_way.setText(R.string.switch_username)
                        isPhoneRegister = true
                    }else{
                        form_user_password_register.visibility = View.VISIBLE
                        form_register.visibility = View.GONE
                        tv_register_way.setText(R.string.switch_phone)
                        isPhoneRegister = false
                    }
                    tv_register_detail.setText(R.string.have_account)
                    tv_register.setText(R.string.please_login)
                    form_login.visibility = View.GONE
                    button_label.setText(R.string.register)
                    tv_login_logo.setText(R.string.register)
                    Glide.with(requireActivity())
                        .load(resources.getDrawable(R.drawable.public_img_5))
                        .into(kbv)

                    //初始化登录注册界面
                    et_login_username.setText("")
                    et_login_password.setText("")
                    error_msg.setText(R.string.input_your_phone_number)
                    error_msg.setTextColor(Color.WHITE)
                    pbar.alpha = 0f
                    button_label.alpha = 1f
                    // Restores the full button width if an earlier press shrank it. mWidth is 0
                    // before the first press, so the layout is left alone then.
                    if (mWidth > 0) {
                        val params =
                            button_login.layoutParams as RelativeLayout.LayoutParams
                        params.width = mWidth
                        button_login.layoutParams = params
                    }
                }else{
                    // Going back to login: both registration forms are hidden and the phone
                    // registration fields are cleared.
                    isLogin = true
                    wechat_login_iv.visibility=View.VISIBLE
                    tv_register_way.visibility=View.GONE
                    tv_register_detail.setText(R.string.no_account)
                    tv_register.setText(R.string.please_register)
                    form_register.visibility = View.GONE
                    form_user_password_register.visibility = View.GONE
                    form_login.visibility = View.VISIBLE
                    button_label.setText(R.string.login)
                    tv_login_logo.setText(R.string.login)
                    Glide.with(requireActivity())
                        .load(resources.getDrawable(R.drawable.public_img_5))
                        .into(kbv)

                    //初始化登录注册界面
                    ev_phone_num.setText("")
                    ev_password_num.setText("")
                    ev_nickname.setText("")
                    ev_verification_num.setText("")
                    pbar.alpha = 0f
                    button_label.alpha = 1f

                    if (mWidth > 0) {
                        val params =
                            button_login.layoutParams as RelativeLayout.LayoutParams
                        params.width = mWidth
                        button_login.layoutParams = params
                    }
                }
            }
        })
        /**
         * 验证码获取
         */
        tv_get_verification_num.setOnClickListener(PhoneClickListener(this@LoginFragment))
        /**
         *  主按钮点击
         */
        button_login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only registration input is checked here; in login mode the press goes straight
                // to the button animation. Each check writes its message into the matching error
                // view and ends the click on failure, so later checks run only after earlier ones
                // pass.
                if (!isLogin) {//注册逻辑
                    if(!isPhoneRegister){
                        if(!isUserNameOk(ev_user_user_num,user_password_error_msg)){
                            return
                        }
                        if(!isPassWordOk(ev_user_password_num,user_password_error_msg)){
                            return
                        }
                        // Both values are trimmed by the same rule before isPassWordConfirmOk
                        // compares them, so trailing spaces alone do not make them differ.
                        val confirm_password=ev_user_confirm_password_num.text.toString().trim { it <= ' ' }
                        val password=ev_user_password_num.text.toString().trim { it <= ' ' }
                        if(!isPassWordConfirmOk(password,confirm_password,user_password_error_msg)){
                            return
                        }
                    }else{
                        if(!isPhoneNumOk()){
                            return
                        }
                        if(!isPassWordOk(ev_password_num,error_msg)){
                            return
                        }
                    }
                }

                initLoginBtnAnimation()//主按钮动画
            }
        })
        //点击更换注册方式
        tv_register_way.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Switching to the username form clears the phone form. Switching back leaves the
                // username fields as they were.
                if(isPhoneRegister){
                    form_register.visibility=View.GONE
                    form_user_password_register.visibility=View.VISIBLE
                    isPhoneRegister=false
                    tv_register_way.setText(R.string.switch_phone)
                    ev_phone_num.setText("")
                    ev_password_num.setText("")
                    ev_nickname.setText("")
                    ev_verification_num.setText("")
                }else{
                    isPhoneRegister=true
                    form_register.visibility=View.VISIBLE
                    form_user_password_register.visibility=View.GONE
                    tv_register_way.setText(R.string.switch_username)
                }
            }
        })
        //点击忘记密码展示
        tv_forget_password.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                ArouterUtils.navigation(context,"/login/ForgetPasswordActivity")
            }

        })
    }

    /**
     * 登陆
     */
    internal fun loginUser(username: String, password: String) {
        val user = MyUser()
        user.username = username
        user.password = password
        user.login(object : SaveListener<MyUser>() {
            override fun done(loggedInUser: MyUser?, e: BmobException?) {
                if (e == null) {
                    var nickname: String? = ""
                    // The nickname falls back to the username when it is null or empty.
                    // loggedInUser!! throws if a success arrives without a user.
                    if (loggedInUser!!.nickname == null || "" == loggedInUser.nickname) {
                        nickname = loggedInUser.username
                    } else {
                        nickname = loggedInUser.nickname
                    }
                    BaseUtils.makeText("登录成功：" + nickname!!)
                    loginSuccess(loggedInUser)
                } else {
                    BaseUtils.makeText(e.message)
                    loginFailAnimation()
                }
            }
        })
    }

    /**
     * @method 注册成功或者登录成功
     */
    private fun  loginSuccess(user:MyUser){
        // Copies the Bmob user's fields into a UserResponse and keeps it on the application as
        // user_2. It then persists it via BaseUtils.changeSpUser and posts it as CustomEvent type
        // 1. Finishing the activity is the last step.
        var userResponse= UserResponse()
        userResponse.createdAt=user.createdAt
        userResponse.objectId=user.objectId
        userResponse.username=user.username
        userResponse.nickname=user.nickname
        userResponse.password_t=user.password_t
        userResponse.invite_code=user.invite_code
        userResponse.unionid=user.unionid
        userResponse.headimgurl=user.headimgurl
        (requireActivity().application as LibApplication).user_2=userResponse
        BaseUtils.changeSpUser(activity,userResponse,true)
        EventUtil.post(CustomEvent(userResponse, 1))
        requireActivity().finish()
    }

    /**
     * 初始化动画
     */
    private fun initAnimation() {
        // The logo, overlay and signup label fade over 2 s, while the login form and buttons slide
        // in over 1.5 s.
        tv_login_logo.animate().setStartDelay(0).setDuration(2000).alpha(1f).start()//登录logo 文字
        darkoverlay.animate().setStartDelay(0).setDuration(2000).alpha(0.3f).start()//遮罩动画
        label_signup.animate().setStartDelay(0).setDuration(2000).alpha(1f).start()
        // Duration-0 moves first place each view off-screen: the form drops below by the screen
        // height, and the buttons shift right by the screen width plus button_login's measured
        // width. The animations that follow slide them back.
        form_login.animate()
            .translationY(resources.displayMetrics.heightPixels.toFloat())
            .setStartDelay(0).setDuration(0).start()
        form_login.animate().translationY(0f).setDuration(1500).alpha(1f)
            .setStartDelay(0).start()
        button_login.animate()
                .translationX((resources.displayMetrics.widthPixels+button_login.measuredWidth).toFloat())
                .setDuration(0).setStartDelay(0).start()

        //Interpolator 决定了游标的移动方式
        button_login.animate().translationX(0f).setStartDelay(0).setDuration(1500)
                .setInterpolator(OvershootInterpolator()).start()
        wechat_login_iv.animate()
            .translationX((resources.displayMetrics.widthPixels+button_login.measuredWidth).toFloat())
            .setDuration(0).setStartDelay(0).start()

        //Interpolator 决定了游标的移动方式
        wechat_login_iv.animate().translationX(0f).setStartDelay(0).setDuration(1500)
            .setInterpolator(OvershootInterpolator()).start()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Sends the SMS only when the first permission result is a grant; a denial or an empty
        // result does nothing.
        if (requestCode == REQUEST_CODE_READ_PHONE_STATE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendSMS()
            }
        }
    }

    override fun onDestroy() {
        // timer may already be null after a successful registration. Cancelling stops further
        // ticks once the fragment is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * 开始发送验证码
     */
    internal fun sendSMS() {
        try {
            // Requests a code for the raw phone text with the "register" template. Whether sending
            // succeeds or fails, the code button is disabled and the countdown starts, so the
            // button is usable again only after onFinish.
            BmobSMS.requestSMSCode(ev_phone_num.text.toString(), "register", object : QueryListener<Int>() {
                override fun done(smsId: Int?, ex: BmobException?) {
                    if (ex == null) {//验证码发送成功
                        BaseUtils.makeText("验证码发送成功")
                    } else {
                        BaseUtils.makeText("验证码发送失败")
                    }
                    if(tv_get_verification_num !=null){
                        tv_get_verification_num.isEnabled=false
                    }
                    timer!!.start()
                }
            })
        } catch (n: NullPointerException) {
            // A NullPointerException thrown while issuing the request is caught and reported
            // through BaseUtils.makeText instead of propagating.
            BaseUtils.makeText("因一些不可知的问题，请使用账号密码注册")
        }
    }

    /**
     *登陆失败动画
     */
    internal fun loginFailAnimation() {
        // Reverses initLoginBtnAnimation over 1 s. E.g. a 600x120 button that shrank to 120 px
        // wide grows back from 120 to 600, while the progress bar is hidden and the label fades
        // back in.
        val anim = ValueAnimator()
        anim.duration = 1000
        anim.interpolator = DecelerateInterpolator()
        anim.setIntValues(mHeight,mWidth)
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if(button_login!=null){
                    val layoutParams = button_login.layoutParams as RelativeLayout.LayoutParams
                    // animatedValue is an Int, so adding 0.0001 and rounding returns the same
                    // value, e.g. 347 gives 347.
                    layoutParams.width = (animation.animatedValue as Int + 0.0001).roundToInt()
                    button_login.layoutParams = layoutParams
                }
            }
        })
        // If the view hierarchy is gone, the method returns before starting any animation.
        if(pbar==null){
            return
        }
        pbar.alpha =0f
        anim.start()
        button_label.animate().setStartDelay(100).setDuration(500).alpha(1f).start()
    }

    /**
     * 初始化登录按钮动画
     */
    private fun initLoginBtnAnimation() {
        // Shrinks the button from its measured width to its measured height over 1.5 s. The label
        // fades out from 100 ms, and the progress bar fades in from 300 ms. The progress bar
        // animation's callbacks go to LoginBtnAnimationListener, which is given this fragment.
        val anim = ValueAnimator()
        anim.duration = 1500
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if(button_login!=null){
                    val layoutParams = button_login.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = (animation.animatedValue as Int + 0.0001).roundToInt()
                    button_login.layoutParams = layoutParams
                }
            }
        })
        // Saved before the width changes, so loginFailAnimation and the form toggles can restore
        // the original size.
        mWidth = button_login.measuredWidth
        mHeight = button_login.measuredHeight
        anim.setIntValues(button_login.measuredWidth, button_login.measuredHeight)
        anim.start()
        button_label.animate().setStartDelay(100).setDuration(500).alpha(0f).start()
        pbar.animate().setStartDelay(300).setDuration(1000).alpha(1f).setListener(
            LoginBtnAnimationListener(this@LoginFragment)
        ).start()
    }


    // Signs up a Bmob user, storing the password in both password and password_t. On success the
    // countdown is cancelled and nulled, and an invitation credit is looked up when inviteCode is
    // non-empty. loginSuccess then runs without waiting for that lookup. On failure the button is
    // grown back.
    internal fun registerUser(userName: String, password: String, nickName: String, inviteCode: String,unionid:String,headimgurl:String?) {
        val user = MyUser()
        user.username = userName
        user.password = password
        user.password_t = password
        user.nickname = nickName
        user.invite_code = inviteCode
        user.unionid=unionid
        user.headimgurl=headimgurl
        user.signUp(object : SaveListener<MyUser>() {
            override fun done(savedUser: MyUser?, e: BmobException?) {
                if (e == null&&savedUser!=null) {
                    BaseUtils.makeText("注册成功：" + nickName)
                    timer!!.cancel()
                    timer=null
                    if(!TextUtils.isEmpty(savedUser.invite_code)){
                        val query= BmobQuery<Invitation>()
                        // Finds the Invitation whose uid equals the new user's invite code.
                        // InvitationFindListener then adds 100 to it or creates it.
                        query.addWhereEqualTo("uid",savedUser.invite_code)
                        query.findObjects(InvitationFindListener(savedUser))
                    }
                    loginSuccess(user)
                } else {
                    BaseUtils.makeText("注册失败")
                    loginFailAnimation()
                }
            }
        })
    }

    // Binds each form's text fields to button_login's enabled state and background through three
    // combineLatest streams, one per form. textChanges emits the current text on subscription, so
    // each stream fires once straight away and the later subscriptions overwrite the state set by
    // earlier ones. After that, the button follows whichever form's fields changed last, visible
    // or not.
    private fun inputObserver() {
        val usernameObservable = RxTextView.textChanges(et_login_username)
        val passwordObservable = RxTextView.textChanges(et_login_password)
        val phoneObservable = RxTextView.textChanges(ev_phone_num)
        val verificationObservable = RxTextView.textChanges(ev_verification_num)
        val registerPasswordObservable = RxTextView.textChanges(ev_password_num)
        val nickNameObservable = RxTextView.textChanges(ev_nickname)
        val userNumObservable=RxTextView.textChanges(ev_user_user_num)
        val userPasswordObservable=RxTextView.textChanges(ev_user_password_num)
        val userConfirmPasswordObservable=RxTextView.textChanges(ev_user_confirm_password_num)
        val userNicknameObservable=RxTextView.textChanges(ev_user_nickname)
        Observable.combineLatest(
            usernameObservable, passwordObservable,
            LoginFieldsFilled()).subscribe(object : Consumer<Boolean> {
            override fun accept(filled: Boolean) {
                if (filled) {
                    button_login.setBackgroundResource(R.drawable.selector_login_button_ripple)
                    button_login.isEnabled = true
                } else {
                    button_login.setBackgroundResource(R.drawable.selector_login_button_grey)
                    button_login.isEnabled = false
                }
            }
        })
        Observable.combineLatest(
            phoneObservable, verificationObservable,registerPasswordObservable,
            nickNameObservable,
            PhoneRegisterFieldsFilled()
        ).subscribe(object : Consumer<Boolean> {
            override fun accept(filled: Boolean) {
                if (filled) {
                    button_login.setBackgroundResource(R.drawable.selector_login_button_ripple)
                    button_login.isEnabled = true
                } else {
                    button_login.setBackgroundResource(R.drawable.selector_login_button_grey)
                    button_login.isEnabled = false
                }
            }
        })
        Observable.combineLatest(
            userNumObservable,userPasswordObservable,userConfirmPasswordObservable,userNicknameObservable,
            UsernameRegisterFieldsFilled()
        ).subscribe(object : Consumer<Boolean> {
            override fun accept(filled: Boolean) {
                if (filled) {
                    button_login.setBackgroundResource(R.drawable.selector_login_button_ripple)
                    button_login.isEnabled = true
                } else {
                    button_login.setBackgroundResource(R.drawable.selector_login_button_grey)
                    button_login.isEnabled = false
                }
            }
        })
    }

    /**
     * 监听用户名正确性
     */
    private fun isUserNameOk(ev_user_user_num: EditText,tvErrorMsg: TextView): Boolean {
        // Trims characters up to the space code and requires more than five, so "abcde" fails and
        // "abcdef" passes. A failure shows a red message in tvErrorMsg; a pass hides it.
        val userName = ev_user_user_num.text.toString().trim { it <= ' ' }
        if (userName.length > 5) {
            tvErrorMsg.visibility = View.GONE
            return true
        } else {
            tvErrorMsg.setTextColor(Color.RED)
            tvErrorMsg.visibility = View.VISIBLE
            tvErrorMsg.setText("最少输入六位用户名")
        }
        return false
    }

    /**
     * 监听密码正确性
     */
    private fun isPassWordOk(ev_password_num: EditText,tvErrorMsg: TextView): Boolean {
        // Same rule as isUserNameOk: at least six characters after trimming, with the
        // lestSixPassword message on failure.
        val password = ev_password_num.text.toString().trim { it <= ' ' }
        if (password.length > 5) {
            tvErrorMsg.visibility = View.GONE
            return true
        } else {
            tvErrorMsg.setTextColor(Color.RED)
            tvErrorMsg.visibility = View.VISIBLE
            tvErrorMsg.setText(R.string.lestSixPassword)
        }
        return false
    }

    /**
     * 监听密码两次输入正确性
     */
    private fun isPassWordConfirmOk(password: String,confirm_password: String,tvErrorMsg: TextView): Boolean {
        // Exact, case-sensitive comparison of the values the caller already trimmed.
        if (password.equals(confirm_password)) {
            tvErrorMsg.visibility = View.GONE
            return true
        } else {
            tvErrorMsg.setTextColor(Color.RED)
            tvErrorMsg.visibility = View.VISIBLE
            tvErrorMsg.setText("两次密码输入不一致")
        }
        return false
    }



    /**
     * 监听手机号正确性
     */
    internal fun isPhoneNumOk(): Boolean {
        // The phone text is passed untrimmed to StringUtils.isMobile. On a pass, error_msg is left
        // as it is.
        val phone = ev_phone_num.text.toString()
        if (!StringUtils.isMobile(phone)) {
            error_msg.setTextColor(Color.RED)
            error_msg.visibility = View.VISIBLE
            error_msg.setText(R.string.err_phone_number)
            return false
        } else {
            return true
        }
    }

    // Verification-code button handler. When the number passes isPhoneNumOk and the fragment has
    // an activity, it asks for READ_PHONE_STATE through RxPermissions and passes each result to
    // LoginPermissionConsumer with the fragment.
    private class PhoneClickListener constructor(var fragment: LoginFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            if (fragment.isPhoneNumOk() && fragment.activity != null) {
                val rxPermissions = RxPermissions(fragment.requireActivity())
                rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(LoginPermissionConsumer(fragment))
            }
        }

    }

    // Handles the Invitation lookup for a new user's invite code. The first match gets 100 added
    // to its integral, e.g. 300 becomes 400. With no match, a new Invitation with that uid and 100
    // is saved. On a query error nothing is written.
    private class InvitationFindListener constructor(private var myUser: MyUser) :
        FindListener<Invitation>() {
        override fun done(list: MutableList<Invitation>?, e: BmobException?) {
            if (e == null) {
                if (list != null && list.size > 0) {
                    val invitation = list[0]
                    // The store adds to its own value, so concurrent credits are not lost.
                    invitation.increment("integral", 100)
                    invitation.update(InvitationUpdateListener())
                } else {
                    val invitation = Invitation()
                    invitation.uid = myUser.invite_code
                    invitation.integral = 100
                    invitation.save(InvitationSaveListener())
                }
            }
        }
    }

    // Save callback that takes no action on either result or error.
    private class InvitationSaveListener : SaveListener<String>() {
        override fun done(s: String?, e: BmobException?) {}
    }

    // Update callback that takes no action on any error.
    private class InvitationUpdateListener : UpdateListener() {
        override fun done(e: BmobException?) {}
    }

}
