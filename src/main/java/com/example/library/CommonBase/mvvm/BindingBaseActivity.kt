/*
 * Base activity that, in onCreate, styles the status bar and optionally registers with EventUtil
 * and injects ARouter fields, each step switched by an overridable hook with a default. onDestroy
 * unregisters from EventUtil under the same useEventBus hook, so that hook must give the same
 * answer for the activity's whole life. Subclasses call createToolBar only after setting a layout
 * that contains R.id.mToolBar.
 */
package com.example.library.CommonBase.mvvm

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.example.library.CommonBase.msg.EventUtil
import com.example.library.CommonBase.utils.BaseInterface
import com.example.library.CommonBase.utils.StatusBarUtil
import com.example.library.R
import java.util.Objects

/**
 * 绑定基类Activity
 */
abstract class BindingBaseActivity : AppCompatActivity(), BaseInterface {

    protected val TAG = javaClass.simpleName
    protected var mToolBar: Toolbar? = null
    protected var noFinishAnima: Boolean = false

    protected lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
        val statusBarColor = getStatusBarColor()
        // A color of 0 selects a translucent bar; any other value, including the default -1, is
        // passed to setColor.
        if (statusBarColor == 0) {
            StatusBarUtil.translucent(this)
        } else {
            StatusBarUtil.setColor(this, statusBarColor)
        }
        // 状态栏颜色调节
        if (useStatusBarLightMode()) {
            // 状态栏亮色
            StatusBarUtil.setStatusBarLightMode(this)
        } else {
            // 状态栏暗色
            StatusBarUtil.setStatusBarDarkMode(this)
        }

        if (useEventBus()) {
            EventUtil.register(this)
        }

        if (useRouterInject()) {
            ARouter.getInstance().inject(this)
        }

    }

    open fun createToolBar(titleText: String) {
        // 联动toolbar和点击监听
        mToolBar = findViewById(R.id.mToolBar)
        // findViewById returns null if the current layout lacks R.id.mToolBar, and this !! then
        // throws, so the content view must be set before this call.
        mToolBar!!.title = titleText
        setSupportActionBar(mToolBar)
        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        mToolBar!!.setNavigationOnClickListener {
            // With noFinishAnima set, passing 0, 0 right after finish suppresses the exit
            // transition.
            if (noFinishAnima) {
                finish()
                overridePendingTransition(0, 0)
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            EventUtil.unregister(this)
        }
    }

    /**
     * Override to return 0 for a translucent bar, or a color int for setColor.
     */
    open fun getStatusBarColor(): Int {
        return -1
    }

    open fun useEventBus(): Boolean {
        return false
    }

    open fun useRouterInject(): Boolean {
        return false
    }

    open fun useStatusBarLightMode(): Boolean {
        return true
    }
}
