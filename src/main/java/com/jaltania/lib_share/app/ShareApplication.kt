package com.jaltania.lib_share.app

import android.app.Application
import android.content.Context

import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.utils.PrefUtils
import com.mob.MobSDK
import com.mob.OperationCallback

class ShareApplication : LibApplication() {

    override fun init(application: Application) {
        instance = this
        // The privacy grant is reported at startup, before any share call, as the user left it in
        // the agreement dialog; FirstActivity reports the grant when the user agrees. Its result
        // is ignored.
        submitPrivacyGrantResult(PrefUtils.getBoolean(application, "recommendUserRule", false))
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so the base application is set up first.
        init(this)
    }

    //创建一个私有方法，用来将收集隐私的授权状态传递给 SDK
    private fun submitPrivacyGrantResult(granted: Boolean) {
        MobSDK.submitPolicyGrantResult(granted, object : OperationCallback<Void?>() {
            override fun onComplete(data: Void?) {
                // nothing
            }

            override fun onFailure(t: Throwable) {
                // nothing
            }
        })
    }

    companion object {
        private var context: Context? = null
        private var instance: ShareApplication? = null
    }
}
