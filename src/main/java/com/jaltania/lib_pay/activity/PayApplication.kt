/*
 * Application subclass that stores applicationContext in a private companion field after
 * LibApplication's onCreate and overrides init with an empty body.
 */
package com.jaltania.lib_pay.activity

import android.app.Application
import android.content.Context

import com.example.library.CommonBase.base.LibApplication

class PayApplication :LibApplication() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext

    }

    override fun init(application: Application) {

    }

    companion object {
        private var context: Context? = null
        private var instance: PayApplication? = null
    }
}
