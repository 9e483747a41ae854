/*
 * Access rules built on the Bmob backend. It decides whether the signed-in user is a current VIP,
 * and from that whether payment and ads apply. It also sends the user to login or to the VIP
 * purchase screen, reads the clipboard and checks for updates. needPay and needAd each combine a
 * BaseUtils switch with isVip, so a VIP is spared both. checkUpdate reads the Version row with the
 * highest versionCode; if it is newer than this build, a dialog offers it, and its button passes
 * the download to DownLoadUtils.
 */
package com.jaltania.lianai.app.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.TimeUtils
import com.example.login.mvp.ui.fragment.LoginFragment
import com.jaltania.commonsdk.utils.ArouterUtils
import com.jaltania.downloadutils.tools.DownLoadUtils
import com.jaltania.lianai.BuildConfig
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity
import com.jaltania.lianai.mvp.model.entry.Version
import java.util.Date

/**
 * 会员、登录等入口判断
 */
object AppUtils {

    /**
     * 当前用户是否为有效会员：已开通且会员日期未过期
     */
    @JvmStatic
    fun isVip(): Boolean {
        // With no signed-in user, the answer is not VIP.
        val user = BmobUser.getCurrentUser(MyUser::class.java) ?: return false
        // isVip is nullable, and null counts as not VIP.
        if (user.isVip != true) {
            return false
        }
        val date = user.vipdate?.date
        // A VIP whose vipdate or date is missing or empty stays VIP with no end date; otherwise
        // the date parsed by TimeUtils.getDate must lie in the future, so yesterday's date gives
        // false.
        return TextUtils.isEmpty(date) || TimeUtils.getDate(date).after(Date())
    }

    /**
     * 需要付费：开启了付费且不是会员
     */
    @JvmStatic
    fun needPay(): Boolean = BaseUtils.havePay() && !isVip()

    /**
     * 需要广告：开启了广告且不是会员
     */
    @JvmStatic
    fun needAd(): Boolean = BaseUtils.haveAd() && !isVip()

    /**
     * 未登录时去登录页并返回 false
     */
    @JvmStatic
    fun checkLogin(context: Context): Boolean {
        if (BmobUser.isLogin()) {
            return true
        }
        // LoginFragment.APP_LIANAI goes into the "type" extra, and ArouterUtils adds
        // FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
        ArouterUtils.navigation(context, "/login/LoginActivity", LoginFragment.APP_LIANAI)
        return false
    }

    /**
     * 登录后去开通会员
     */
    @JvmStatic
    fun becomeVip(context: Context) {
        if (checkLogin(context)) {
            // If the user is not logged in, checkLogin has already opened login, and nothing here
            // resumes the purchase afterwards.
            context.startActivity(Intent(context, BecomeVipSwipeActivity::class.java))
        }
    }

    /**
     * 读取剪贴板文字，不为空时回调
     */
    @JvmStatic
    fun getClipBoardText(activity: Activity?, callback: (String) -> Unit) {
        // A null activity, window or decor view skips the read and the callback entirely;
        // otherwise the read waits for a later turn of the UI thread.
        activity?.window?.decorView?.post {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                // coerceToText also turns a URI or intent item into text; a null or empty result
                // never reaches the callback.
                val content = clip.getItemAt(0).coerceToText(activity)?.toString()
                if (!TextUtils.isEmpty(content)) {
                    callback(content!!)
                }
            }
        }
    }

    /**
     * 检查更新：读取 Version 表中版本号最大的一行，比本应用新时提示下载。
     * force 为手动检查：已是最新或检查失败时也给出提示。
     */
    @JvmStatic
    fun checkUpdate(activity: AppCompatActivity, force: Boolean) {
        val query = BmobQuery<Version>()
        // Descending order with a limit of 1 returns only the newest row.
        query.order("-versionCode")
        query.setLimit(1)
        query.findObjects(object : FindListener<Version>() {
            override fun done(list: List<Version>?, e: BmobException?) {
                // The answer arrives asynchronously, and a finishing activity must not show a
                // dialog or toast.
                if (activity.isFinishing) {
                    return
                }
                if (e != null) {
                    if (force) {
                        BaseUtils.makeText("检查更新失败，请稍后重试")
                    }
                    return
                }
                val version = list?.firstOrNull()
                // There is nothing to offer if the row is missing, has no URL, or is not newer
                // than BuildConfig.VERSION_CODE; server 12 against build 12 counts as up to date.
                if (version?.versionCode == null || version.versionCode <= BuildConfig.VERSION_CODE || TextUtils.isEmpty(version.url)) {
                    if (force) {
                        BaseUtils.makeText("当前已是最新版本")
                    }
                    return
                }
                // A mandatory update makes the dialog non-cancelable. The update button downloads
                // to "update_<versionCode>.apk", for example update_12.apk.
                val must = version.mustUpdate == true
                val builder = AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + (version.versionName ?: ""))
                    .setMessage(version.content ?: "")
                    .setCancelable(!must)
                    .setPositiveButton("立即更新") { _, _ ->
                        DownLoadUtils(activity).downloadApk(version.url, "update_" + version.versionCode + ".apk")
                    }
                // Only an optional update gets the "later" button; a mandatory one leaves only the
                // update button.
                if (!must) {
                    builder.setNegativeButton("以后再说", null)
                }
                builder.show()
            }
        })
    }
}
