/*
 * Opens the ShareSDK one-key share panel in two ways. showShare shares a fixed app-promotion link,
 * and each success credits counters stored in preferences. showShareImage shares a local image
 * file and forwards each outcome to a ShareResultCallBack. Both disable SSO, fix the platform only
 * when a name is given, and use the app name as title. Both register the callback before show, so
 * every result arrives through it.
 */
package com.jaltania.lib_share.util

import android.content.Context

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare

import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.utils.ToastUtil
import com.example.library.R

object ShareUtils {

    /**
     * @param platformToShare
     * @param mContext
     */
    fun showShare(platformToShare: String?, mContext: Context) {
        val oks = OnekeyShare()

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // With null no platform is preset, and the panel lets the user choose one.
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        // title标题
        oks.setTitle(mContext.getString(R.string.app_name));
        // titleUrl 标题跳转链接
        oks.titleUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jaltania.lianai"
        // text是分享文本
        oks.text = "分享一个在聊天时能够扩展自己思路的工具"

        // imageUrl网络图片地址
        oks.imageUrl = "http://files.example/2019/12/07/d1072ff74010b14080eeb83662c4511b.png"
        // 连接接收方点击链接后跳转的地址
        oks.url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jaltania.lianai"

        oks.setCallback(object : PlatformActionListener {
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                ToastUtil.showShortToast("分享出现问题。")
            }

            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                // shareNumber counts credited shares. While it is below 5, each success raises it
                // by one and lowers scanNum by one. For example, shareNumber 4 with scanNum 3
                // becomes 5 and 2. After that, later successes only show the limit toast. Starting
                // from the default 0, scanNum becomes -1.
                var shareNum = PrefUtils.getInt(mContext, "shareNumber", 0)
                if (shareNum < 5) {
                    ToastUtil.showShortToast("分享成功，今日可搜索次数 +1")
                    shareNum++
                    PrefUtils.putInt(mContext, "shareNumber", shareNum)
                    var scanNum = PrefUtils.getInt(mContext, "scanNum", 0)
                    scanNum--
                    PrefUtils.putInt(mContext, "scanNum", scanNum)
                } else {
                    ToastUtil.showShortToast("今日分享获得搜索次数超过五次！")
                }
            }

            override fun onCancel(platform: Platform, i: Int) {
                ToastUtil.showShortToast("分享已取消。")
            }
        })
        // 启动分享界面
        oks.show(mContext)
    }


    /**
     * imagePathUrl is a local file path handed to setImagePath, unlike showShare's network image
     * and links. No link or text is set.
     */
    fun showShareImage(
        platformToShare: String?,
        imagePathUrl: String,
        mContext: Context,
        share: ShareResultCallBack
    ) {
        val oks = OnekeyShare()

        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        // title标题
        oks.setTitle(mContext.getString(R.string.app_name));

        // 分享的图片路径
        oks.setImagePath(imagePathUrl)
        // Each SDK outcome first shows a toast, then calls the matching ShareResultCallBack
        // method. Callers such as the pay popup use those calls to dismiss themselves.
        oks.setCallback(object : PlatformActionListener {
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                ToastUtil.showShortToast("分享出现问题。")
                share.onShareFailure()
            }

            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                ToastUtil.showShortToast("分享成功，马上去微信支付哦！")
                share.onShareSuccess()
            }

            override fun onCancel(platform: Platform, i: Int) {
                ToastUtil.showShortToast("分享已取消。")
                share.onShareCancel()
            }
        })
        // 启动分享界面
        oks.show(mContext)
    }
}
