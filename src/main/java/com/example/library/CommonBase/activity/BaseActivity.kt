/*
 * Gives every screen a shared startup and teardown sequence. onCreate asks the subclass for a
 * layout id through initView, then sets that layout and binds ButterKnife. It then optionally
 * makes the status bar transparent and light, registers on EventBus, and finally calls initData.
 * Subclasses switch these steps on by overriding useStatusBarLightMode and useEventBus, and
 * onDestroy undoes the EventBus registration and the ButterKnife binding. The class also offers
 * loading-dialog helpers that do nothing once the activity is finishing, and a toolbar whose back
 * button closes the page.
 */
package com.example.library.CommonBase.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.Unbinder

import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.StatusBarUtil
import com.example.library.R

import java.util.Objects

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity(), IActivity {
    /**
     * 上下文
     */
    lateinit var mContext: Context
    /**
     * 自定义的ToolBar
     */
    protected lateinit var mToolBar: Toolbar

    /**
     * 当前页面的Tag
     */
    protected val TAG = javaClass.simpleName

    /**
     * Holds the binding made in onCreate; it stays null when initView returns 0 or throws, and
     * onDestroy clears it.
     */
    private var mUnbinder: Unbinder? = null

    /**
     * 关闭页面时是否去掉转场动画
     */
    @JvmField
    protected var noFinishAnima = false

    /**
     * @param bundle bundle
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Any exception from initView, setContentView or binding is printed and swallowed, so the
        // remaining steps of onCreate still run even without a layout.
        try {
            val layoutId = initView(bundle)
            // A layout id of 0 skips both setContentView and ButterKnife, leaving content setup to
            // the subclass.
            if (layoutId != 0) {
                setContentView(layoutId)// 绑定当前页面视图
                mUnbinder = ButterKnife.bind(this)// 绑定ButterKnife
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // mContext is assigned only after initView, so initView must not read it; initData may.
        mContext = this
        //状态栏
        if (useStatusBarLightMode()) {
            StatusBarUtil.transparencyBar(this)
            StatusBarUtil.StatusBarLightMode(this)
        }
        //事件总线
        if (useEventBus()) {
            // The matching unregister in onDestroy also asks useEventBus(), so an override must
            // return the same value for the whole life of the activity.
            EventBus.getDefault().register(this)//注册eventbus
        }
        //初始化数据
        initData(bundle)
    }

    open fun showLoading() {
        // Showing or dismissing a dialog fragment on a finishing or destroyed activity is skipped,
        // so these calls are safe no-ops late in the lifecycle.
        if (!isDestroyed() && !isFinishing()) {
            BaseUtils.showDialogFragment(this)
        }
    }

    open fun showNotCancelLoading() {
        if (!isDestroyed() && !isFinishing()) {
            BaseUtils.showNotCancelDialogFragment(this)
        }
    }

    open fun hideLoading() {
        if (!isDestroyed() && !isFinishing()) {
            BaseUtils.dismissDialogFragment(this)
        }
    }

    /**
     * 结束自己
     */
    open fun killMyself() {
        finish()
    }

    /**
     * 是否使用eventBus,默认为不使用(false)
     */
    open fun useEventBus(): Boolean {
        return false
    }

    open fun getMyApplication(): LibApplication {
        // Throws ClassCastException if the app's Application class is not a LibApplication.
        return application as LibApplication
    }

    open fun showMessage(msg: String?) {}

    /**
     * 初始化toolbar
     *
     * @param toolbarTitle 标题
     */
    open fun createToolBar(toolbarTitle: String?) {
        // The layout must contain a Toolbar with id mToolBar; otherwise the null result cannot be
        // stored in this non-null property and an exception is thrown.
        mToolBar = findViewById<Toolbar>(R.id.mToolBar)
        mToolBar.setTitle(toolbarTitle)//标题
        setSupportActionBar(mToolBar)
        Objects.requireNonNull<ActionBar>(supportActionBar).setDisplayHomeAsUpEnabled(true)
        mToolBar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both branches finish the page; overridePendingTransition(0, 0) after finish
                // suppresses the exit animation.
                if (noFinishAnima) {
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * 设置toolbar主题颜色为白色
     */
    protected fun setToolbarWhiteTheme() {
        //修改标题字眼颜色为白色
        mToolBar.setTitleTextColor(ContextCompat.getColor(mContext, R.color.white))

        //修改返回按钮为 白色
        val drawable: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material)
        // Needs createToolBar to have run first, because it reads mToolBar; the white arrow
        // replaces the up indicator only when an action bar is installed.
        if (drawable != null) {
            drawable.setColorFilter(
                ContextCompat.getColor(mContext, R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )
            if (supportActionBar != null) {
                //设置修改后的Drawable
                supportActionBar!!.setHomeAsUpIndicator(drawable)
            }
        }
    }

    /**
     * 是否使用Fragment
     */
    override fun useFragment(): Boolean {
        return true
    }

    /**
     * @return true为浅色，即状态栏字体颜色为黑色，false为深色，即状态栏字体颜色为白色
     */
    open fun useStatusBarLightMode(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // The empty unbinder has nothing to release, so unbind runs only for a real binding.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder!!.unbind()
        }
        this.mUnbinder = null
    }

    /**
     * 启动Activity
     */
    open fun launchActivity(intent: Intent?) {}
}
