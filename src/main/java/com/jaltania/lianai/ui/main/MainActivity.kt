/*
 * Runs the app's main screen: five fragment pages behind a bottom navigation bar, plus a
 * background login of the saved user, an update check, ad setup and a one-time welfare-center
 * prompt. initData(Bundle) sets things up in a fixed order: it registers a process-wide lifecycle
 * observer, inflates the layout, builds the pages and then logs in. The user stored on the
 * application object is shared state. initData copies it from preferences, and loginUser logs in
 * with it, replaces it with the server's reply and broadcasts a CustomEvent. EventBus handlers run
 * login again when asked, and install a downloaded APK once install permission is granted.
 */
package com.jaltania.lianai.ui.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager.widget.ViewPager

import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener

import com.example.library.CommonBase.activity.BaseActivity
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.msg.CustomEvent
import com.example.library.CommonBase.msg.EventUtil
import com.example.library.CommonBase.service.PlayerMusicService
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.utils.StringUtils
import com.example.login.mvp.event.UpdateLoginEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.jaltania.downloadutils.event.InstallEvent
import com.jaltania.downloadutils.tools.AppUpdateUtils
import com.jaltania.downloadutils.tools.DownLoadUtils
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.app.constants.Constants
import com.jaltania.lianai.app.utils.AppUtils
import com.jaltania.lianai.mvp.activity.WelfareCenterSwipeActivity
import com.jaltania.lianai.mvp.adapter.vp.CommonPagerAdapter
import com.jaltania.lianai.mvp.fragment.LoveHealFragment

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity() : BaseActivity() {
    val RESULT_NEED_UPDATE = "update"
    val RESULT_MUST_UPDATE = "must_update"
    val RESULT_No_UPDATE = "no_update"
    private var viewpagerAdapter: CommonPagerAdapter? = null
    private var clickNumber: Int = 0
    /**
     * Holds the APK from the most recent InstallEvent, so onActivityResult can still install it
     * after the permission screen returns.
     */
    private var mFile: File? = null
    /**
     * One instance is kept so the observer removed in onDestroy is the same object that was added
     * in initData.
     */
    private val applicationObserver = ApplicationObserver()
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Returns 0 instead of a layout id, because the layout is set with setContentView inside
     * initData.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // The process lifecycle owner lives longer than this activity, which is why onDestroy must
        // remove this observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationObserver)
        // setContentView must come before initView(), because the synthetic view references in
        // initView need the inflated layout.
        setContentView(R.layout.activity_main)
        initView()
        initData()
        checkUpdate()
        initAd()
        recommendNew()
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(applicationObserver)
    }

    private fun recommendNew() {
        //显示新版本介绍
        if (!PrefUtils.getBoolean(this, "recommendNew", false)) {
            if (BmobUser.isLogin()) {
                // Skips the dialog when the activity is already finishing.
                if (!this.isFinishing) {
                    AlertDialog.Builder(this)
                            .setTitle("福利中心")
                            .setMessage(getString(R.string.app_name) + "新添加福利中心功能，可免费兑换会员服务，了解一下？")
                            .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                                PrefUtils.putBoolean(mContext, "recommendNew", true)
                                // The welfare screen opens only if AppUtils.checkLogin accepts the
                                // current state.
                                if (AppUtils.checkLogin(mContext)) {
                                    startActivity(Intent(mContext, WelfareCenterSwipeActivity::class.java))
                                }
                            }
                            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                                PrefUtils.putBoolean(mContext, "recommendNew", true)
                                // On the negative button the dialog is closed explicitly after the
                                // flag is saved.
                                dialog!!.cancel()
                            }.show()
                }
            }
        }
    }

    private fun initService() {
        // The flag lives on the application, so the service start runs at most once per process,
        // even though onForeground fires on every return to the foreground.
        if (LianAiApplication.instance!!.initService) {
            return
        }
        // The flag is set before the start attempt. If starting the service throws, onForeground
        // swallows the error and no retry happens later.
        LianAiApplication.instance!!.initService = true
        // 启动服务
        if (!isMyServiceRunning(PlayerMusicService::class.java)) {
            Log.i("aaa", "第一次启动服务")
            startService(Intent(this, PlayerMusicService::class.java))
        } else {
            Log.i("aaa", "服务已经启动")
        }
    }

    /**
     * 检测服务是否开启
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        //通过提供的方法拿到系统中的服务信息
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //拿到服务的信息,可获得手机运行服务的上限
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            //如果拿到的信息当中，有服务名称和当前传入的服务的名称一样，直接返回
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false

    }

    private fun initAd() {
        //初始化广告
        if (AppUtils.needAd()) {
            val currentActivity = LianAiApplication.instance!!.currentActivity
            LianAiApplication.instance!!.getAdMob(currentActivity, currentActivity)
        }
    }


    private fun checkUpdate() {
        AppUtils.checkUpdate(this, false)
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key events go to the first page only while it is visible and is a LoveHealFragment. The
        // normal dispatch always runs afterwards as well, so the fragment's handling never
        // consumes the event.
        if (viewpagerAdapter != null && viewpagerAdapter!!.getItem(0).isVisible && viewpagerAdapter!!.getItem(0) is LoveHealFragment) {
            (viewpagerAdapter!!.getItem(0) as LoveHealFragment).dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    fun initView() {

        bnve.enableItemShiftingMode(false)
        bnve.enableShiftingMode(false)
        bnve.setTextVisibility(false)
        bnve.enableAnimation(true)
        bnve.setTextSize(10f)
        bnve.setIconSize(resources.getDimensionPixelSize(R.dimen.dp_10))
        val fragments = ArrayList<String>()
        // Five identical entries, one for each navigation position from 0 to 4; the fragments
        // themselves come from Constants.MAIN_FACTORY.
        for (i in 0..4) {
            fragments.add("1")
        }
        viewpagerAdapter = CommonPagerAdapter(supportFragmentManager, fragments, Constants.MAIN_FACTORY)


//开启预加载
        vp.setOffscreenPageLimit(5)
//给ViewPager设置适配器
        vp.setAdapter(viewpagerAdapter)

        bnve.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            // Starts at -1 so that the very first selection always moves the pages.
            private var previousPosition = -1
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // Any id not listed below, including the first tab's, maps to position 0. For
                // example, action_note gives 3 and action_my gives 4.
                var currentPosition = 0
                when (item.itemId) {
                    R.id.action_knowledge -> currentPosition = 1
                    R.id.action_tool -> currentPosition = 2
                    R.id.action_note -> currentPosition = 3
                    R.id.action_my -> {
                        currentPosition = 4
                        // Login runs on every selection of the "my" tab, even a repeat one,
                        // because it is called before the position check.
                        loginUser()
                    }
                }
                // Moves only when the position changes. Passing false jumps straight to the page
                // without a scroll animation.
                if (previousPosition != currentPosition) {
                    vp.setCurrentItem(currentPosition, false)
                    previousPosition = currentPosition
                }
                return true
            }
        })
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the navigation bar in step when the user swipes between pages.
                bnve.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun initData() {
        // Replaces the application's user only when one is saved, so an existing in-memory user is
        // never cleared here.
        if (BaseUtils.getSpUser(mContext) != null) {
            (application as LianAiApplication).user_2 = BaseUtils.getSpUser(mContext)
        }

        loginUser()
    }


    private fun loginUser() {
        val user_2 = (application as LianAiApplication).user_2
        // Nothing happens, and no event is posted, unless there is a stored user with a non-empty
        // password_t.
        if (user_2 != null) {
            val map = HashMap<String, String>()
            map["username"] = user_2.username
            if (!StringUtils.isEmpty(user_2.password_t)) {
                map["password"] = user_2.password_t
                val user = MyUser()
                user.username = user_2.username
                user.password = user_2.password_t
                user.login(object : SaveListener<MyUser>() {
                    override fun done(myUser: MyUser?, e: BmobException?) {
                        // Success needs both no exception and a non-null user. Only these five
                        // fields are copied into a fresh UserResponse; the rest keep their
                        // defaults.
                        if (e == null && myUser != null) {
                            val response: UserResponse = UserResponse()
                            //login参数更改在这里更改
                            response.createdAt = myUser.createdAt
                            response.objectId = myUser.objectId
                            response.username = myUser.username
                            response.nickname = myUser.nickname
                            response.password_t = myUser.password_t

                            // A NullPointerException while storing the user restarts the app
                            // through BaseUtils.restartApp.
                            try {
                                (application as LianAiApplication).user_2 = response
                                BaseUtils.changeSpUser(mContext, response, true)
                            } catch (e: NullPointerException) {
                                BaseUtils.restartApp(mContext)
                            }
                            // Posted as type 1. onMessageEvent reacts only to type 4, so this post
                            // does not start another login here.
                            EventUtil.post(CustomEvent(response, 1))
                        } else {
                            // On failure the stored user stays as it was and the error is only
                            // logged.
                            Log.i("error", "onFailure:登录失败 ")
                        }
                    }
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstallEvent(installEvent: InstallEvent) {
        // The file is saved before branching, because the permission request may finish later in
        // onActivityResult.
        mFile = installEvent.file
        // From Android 8.0 on, installing an APK needs the per-app permission to install unknown
        // apps, so it is checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //兼容8.0
            val haveInstallPermission = packageManager.canRequestPackageInstalls()
            if (!haveInstallPermission) {//没有权限
                val rxPermission = RxPermissions(mContext as Activity)
                rxPermission.request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .subscribe(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(o: Any) {
                                // RxPermissions emits a Boolean grant result, and this cast sends
                                // it to the Boolean overload below.
                                onNext(o as Boolean)
                            }

                            fun onNext(aBoolean: Boolean) {
                                if (aBoolean) {
                                    AppUpdateUtils.installApp(this@MainActivity, mFile)
                                } else {
                                    // If the user refuses, DownLoadUtils shows a dialog asking
                                    // them to allow the install.
                                    DownLoadUtils(this@MainActivity).showUserRejectionDialog(getString(R.string.app_name) + "想要安装新版本，客官请同意")
                                }
                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onComplete() {

                            }
                        })
            } else {//有权限
                AppUpdateUtils.installApp(this, mFile)
            }
        } else {
            // Below Android 8.0 there is no per-app install permission, so the APK is installed
            // directly.
            AppUpdateUtils.installApp(mContext, mFile)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With an OK result the saved APK is installed, if there is one, and then the activity
        // finishes even when there is no file.
        if (requestCode == DownLoadUtils.REQUEST_INSTALL_PERMISSION && resultCode == Activity.RESULT_OK) {//有权限，去安装app
            if (mFile != null) {
                AppUpdateUtils.installApp(this, mFile)
            }
            finish()
        } else if (requestCode == DownLoadUtils.REQUEST_INSTALL_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//无权限
            //兼容8.0
            val haveInstallPermission = packageManager.canRequestPackageInstalls()
            if (!haveInstallPermission) {//没有权限
                BaseUtils.makeText("APP没有获得安装权限，请再次授予")
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventupdateLogin(updateLoginEvent: UpdateLoginEvent) {
        loginUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CustomEvent<Any>) {
        when (event.type) {
            // Only type 4 triggers a login; all other event types are ignored.
            4 -> loginUser()
            else -> {
            }
        }
    }

    /**
     * This is an inner class so it can reach the activity's viewpagerAdapter and initService.
     */
    inner class ApplicationObserver : LifecycleObserver {

        /**
         * The process lifecycle sends ON_START when the app as a whole comes to the foreground,
         * not for each activity.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onForeground() {
            Log.i("music_service", "onForeground!")
            // Errors from starting the service are swallowed, so the tip below is still shown.
            try {
                initService()
            } catch (e: Exception) {

            }
            // Unlike dispatchKeyEvent, this also needs userVisibleHint, so the tip appears only
            // when the first page is the one actually selected.
            if (viewpagerAdapter != null && viewpagerAdapter!!.getItem(0).isVisible && viewpagerAdapter!!.getItem(0).userVisibleHint && viewpagerAdapter!!.getItem(0) is LoveHealFragment) {
                (viewpagerAdapter!!.getItem(0) as LoveHealFragment).showTipWithClip()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onBackground() {
            Log.i("music_service", "onBackground!")
        }
    }

}
