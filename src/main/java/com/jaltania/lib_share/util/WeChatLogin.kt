/*
 * Starts WeChat authorization through ShareSDK and passes the returned user data map to callback
 * on success. Cancel and error only show toasts, and an error also removes the stored account.
 */
package com.jaltania.lib_share.util

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.example.library.CommonBase.callbacks.Callback1
import com.example.library.CommonBase.utils.ToastUtil

object WeChatLogin {
    fun login(callback: Callback1<HashMap<String, Any>>) {
        val platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
        // callback is invoked only from onComplete, so on cancel or error the caller gets no call
        // at all.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(pf: Platform, action: Int, data: HashMap<String, Any>) {
                callback.invoke(data)
            }

            override fun onCancel(pf: Platform, action: Int) {
                ToastUtil.showShortToast("授权已取消")
            }

            override fun onError(pf: Platform, action: Int, throwable: Throwable) {
                //错误返回直接移除账号信息
                ToastUtil.showShortToast("错误：" + throwable.message)
                // Removes the cached authorization on error, so the next login starts a fresh
                // authorization.
                platform.removeAccount(true)
            }
        }
        // Passing null requests the authorized user's own information, which triggers
        // authorization first.
        platform.showUser(null)
    }
}
