/*
 * Hosts the login screen by placing a LoginFragment into frag_container and passing it the "type"
 * string extra from the launching Intent. The activity returns true from useStatusBarLightMode.
 */
package com.example.login.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.mvp.IPresenter
import com.example.login.R
import com.example.login.mvp.ui.fragment.LoginFragment

class LoginSwipeActivity : BaseSwipeActivity<IPresenter>() {
    private var fragLogin: Fragment? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra is null when the Intent has no "type", and the fragment then receives null.
        val loginType = intent.getStringExtra("type")
        fragLogin = LoginFragment().apply {
            type = loginType
        }
        // replace removes any fragment already in frag_container rather than adding a second one
        // on top.
        supportFragmentManager.beginTransaction().replace(R.id.frag_container, fragLogin as LoginFragment).commit()
    }

    /**
     * Returns true to opt into the light status bar mode hook of the base class.
     */
    override fun useStatusBarLightMode(): Boolean {
        return true
    }
}
