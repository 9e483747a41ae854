/*
 * Sets up the app process at startup. onCreate gives each secondary process its own WebView data
 * directory, then starts optional module applications by reflection, then fills the shared ad and
 * backend ID holders. After that it initializes Bmob and UMConfigure on the main thread, and
 * CrashReport on a background thread. attachBaseContext runs before all of this and installs
 * MultiDex. The companion instance gives other code a handle on this single application object
 * once onCreate has begun, and getAdMob chooses an ad implementation from BaseUtils.isGoogle.
 * Three JSON strings hold fixed two-level category trees.
 */
package com.jaltania.lianai.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import androidx.multidex.MultiDex
import cn.bmob.v3.Bmob
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.constants.Constants
import com.example.library.CommonBase.core.IComponentApplication
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.widget.dialog.MaterialDialogBuilder
import com.example.library.CommonBase.widget.dialog.MaterialDialogBuilderImpl
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.jaltania.admob.IAdMob
import com.jaltania.admob.googlead.GoogleAd
import com.jaltania.admob.interfaceAd.AdConstants
import com.jaltania.admob.interfaceAd.IInterstitialAd
import com.jaltania.admob.tencentad.TencentAd
import com.jaltania.lianai.mvp.model.entry.DialogueType
import com.jaltania.lianai.mvp.model.entry.Version
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LianAiApplication : LibApplication() {

    /**
     * Fully qualified class names loaded by reflection in modulesApplicationInit. If a module is
     * not packaged into the build, Class.forName fails and that name is skipped.
     */
    private val MODULESLIST = arrayOf(
        "com.jaltania.lib_pay.activity.PayApplication",
        "com.jaltania.lib_share.app.ShareApplication"
    )

    /**
     * Each listed class needs an accessible no-argument constructor. An instance that does not
     * implement IComponentApplication is created and then dropped without init.
     */
    private fun modulesApplicationInit() {
        for (moduleApp in MODULESLIST) {
            try {
                val clazz = Class.forName(moduleApp)
                // newInstance calls the no-argument constructor. The three catches below cover a
                // missing class, an inaccessible constructor and a class that cannot be
                // instantiated. Each only prints the stack trace, so the loop moves on to the next
                // name, while any other exception type leaves the loop.
                val `object` = clazz.newInstance()
                if (`object` is IComponentApplication) {
                    // Passes this application so the module runs its own setup in the same
                    // process.
                    `object`.init(this)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }

        }
    }

    companion object {

        /**
         * Null until onCreate assigns it. The setter is private so only this class writes it, and
         * reads go through a synchronized getter.
         */
        var instance: LianAiApplication? = null
            @Synchronized get
            private set
    }

    /**
     * Holds applicationContext from onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Starts as an empty list; nothing in this class fills it.
     */
    var dialogueTypeList: List<DialogueType> = ArrayList()
    /**
     * Starts true; this class never changes it.
     */
    var firstInitAd = true


    /**
     * Defaults to off, with the times counter below at zero; this class only declares them.
     */
    var showInterstitialAd: Boolean = false
    var showInterstitialAdTimes: Int = 0
    var mVersion: Version? = null
    var interstitialAd: IInterstitialAd? = null
    var initService = false

    /**
     * getAdMob chooses its provider by BaseUtils.isGoogle, not by this flag.
     */
    var isGoogleAd = false


    override fun onCreate() {
        super.onCreate()
        // Set first so that code reached from the module inits below can already read instance.
        instance = this
        context = applicationContext

        //处理 android 9.0 webView.setDataDirectorySuffix 相关异常
        initPieWebView()
        // Runs after the WebView suffix is set, so a module that opens a WebView during init
        // already uses this process's data directory.
        modulesApplicationInit()

        // The ad ID holders are static and are filled before any ad class reads them. The
        // T-prefixed and G-prefixed sets are kept apart so getAdMob can switch providers without
        // touching IDs.
        AdConstants.TAPPID = "TENCENT_AD_APP_ID"
        AdConstants.TBannerID = "TENCENT_BANNER_ID"
        AdConstants.TInterstitialID = "TENCENT_INTERSTITIAL_ID"
        AdConstants.TSplashPosID = "TENCENT_SPLASH_POS_ID"
        AdConstants.TNativeID = "TENCENT_NATIVE_ID"
        AdConstants.TRewardVideID = "TENCENT_REWARD_VIDEO_ID"

        AdConstants.GAPPID = "ADMOB_APP_ID"
        AdConstants.GBannerID = "ADMOB_BANNER_ID"
        AdConstants.GInterstitialID = "ADMOB_INTERSTITIAL_ID"
        AdConstants.GSplashPosID = "ADMOB_SPLASH_NATIVE_ID"//开屏广告
        // GSplashPosID and GNativeID are given the same value.
        AdConstants.GNativeID = "ADMOB_SPLASH_NATIVE_ID"//原生广告
        AdConstants.GRewardVideoID = "ADMOB_REWARD_VIDEO_ID"//激励并视频

        // Global flags read through BaseUtils; have_ad and have_pay hold strings, not booleans.
        BaseUtils.APPNAME = "qq"
        BaseUtils.have_ad = "true"
        BaseUtils.have_pay = "true"


        // Copies the app-specific Bmob settings into the generic fields. Bmob.initialize below
        // reads BMOB_APP_ID, so these assignments must come first.
        Constants.BMOB_APP_ID = Constants.BMOB_LIANAI_APP_ID
        Constants.BMOB_API_KEY = Constants.BMOB_LIANAI_API_KEY
        Constants.BMOB_API_BASEURL = Constants.BMOB_LIANAI_API_BASEURL

        // resetDomain is called before initialize so the SDK starts against that domain.
        Bmob.resetDomain(Constants.BMOB_LIANAI_DOMAIN)
        Bmob.initialize(this, Constants.BMOB_APP_ID)

        // The third argument, the push secret, is passed as null.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)

        // Crash reporting is started on a fresh thread so it stays off the main thread.
        Observable.create<Any> { e ->
            //初始化(腾讯bugly)
            CrashReport.initCrashReport(applicationContext, "BUGLY_APP_ID", false)
            // The single empty string carries no data. It only signals that the work below can
            // run, and observeOn moves that work to the main thread.
            e.onNext("")
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // currentActivity is inherited from the base class and may still be null this
                // early in startup; in that case no ad object is built here.
                if (currentActivity != null) {
                    getAdMob(this, currentActivity!!)
                }
                //替换Dialog，这个Dialog是一个全局Dialog
                MaterialDialogBuilder.setMaterialDialogBuilder(MaterialDialogBuilderImpl::class.java)
            }
    }

    /**
     * 处理 android 9.0 webView.setDataDirectorySuffix 相关异常
     */
    private fun initPieWebView() {

        // setDataDirectorySuffix exists only from API 28. On older versions nothing is done and
        // processes share the default WebView directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            // Only secondary processes get a suffix. A process named like <package>:push differs
            // from packageName, so its WebView data goes to a separate directory, while the main
            // process keeps the default.
            if (packageName != processName) {
                // Android requires this call before the first WebView is used in the process,
                // which is why onCreate makes it before anything else.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }


    /**
     * 获取进程名称
     */
    private fun getProcessName(context: Context?): String? {
        // Returns null for a null context, or when no running process matches this pid.
        if (context == null) {
            return null
        }
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans this app's running processes and matches on the current pid to find this process's
        // name.
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Logs the wall-clock time in milliseconds as a cold-start marker, from the earliest
        // application lifecycle hook.
        Log.i("coldStart", "----------Start:" + System.currentTimeMillis() + "毫秒----------------")
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // be loaded on devices without native multidex.
        MultiDex.install(base)
    }


    /**
     * Builds a new ad object on every call; nothing is cached.
     */
    fun getAdMob(context: Context, activity: Activity): IAdMob {
        val adMob: IAdMob

        // When BaseUtils.isGoogle() is true the Google implementation is built, otherwise the
        // Tencent one. Both take the same context and activity.
        if (BaseUtils.isGoogle()) {
            adMob = GoogleAd(context, activity)
        } else {
            adMob = TencentAd(context, activity)
        }
        return adMob
    }

    /**
     * Empty: the inherited init hook does no work here, since setup happens in onCreate.
     */
    override fun init(application: Application) {}

    /**
     * Two-level category tree with unquoted keys and ids 1 to 52 in order. Level 1 nodes have
     * parent_id 0, and each level 2 node names its level 1 parent; for example id 2 has parent_id
     * 1. Each parent is followed directly by its children.
     */
    var lianaiJson = "[{id:1, parent_id:0, level:\"1\", name:\"开场\"}, {id:2, parent_id:1, level:\"2\", name:\"搭讪开场\"}, {id:3, parent_id:1, level:\"2\", name:\"话题重启\"}, {id:4, parent_id:1, level:\"2\", name:\"表情话术\"}, {id:5, parent_id:1, level:\"2\", name:\"趣味开场\"}, {id:6, parent_id:1, level:\"2\", name:\"勾起好奇\"}, {id:7, parent_id:0, level:\"1\", name:\"情绪\"}, {id:8, parent_id:7, level:\"2\", name:\"幽默聊天\"}, {id:9, parent_id:7, level:\"2\", name:\"赞美与表达\"}, {id:10, parent_id:7, level:\"2\", name:\"调侃话术\"}, {id:11, parent_id:7, level:\"2\", name:\"自恋话术\"}, {id:12, parent_id:7, level:\"2\", name:\"明星影视话梗\"}, {id:13, parent_id:7, level:\"2\", name:\"打情骂俏\"}, {id:14, parent_id:0, level:\"1\", name:\"聊天\"}, {id:15, parent_id:14, level:\"2\", name:\"初聊互动\"}, {id:16, parent_id:14, level:\"2\", name:\"价值型聊天\"}, {id:17, parent_id:14, level:\"2\", name:\"冷读话术\"}, {id:18, parent_id:14, level:\"2\", name:\"话块连情\"}, {id:19, parent_id:14, level:\"2\", name:\"框架筛选\"}, {id:20, parent_id:14, level:\"2\", name:\"建立形象\"}, {id:21, parent_id:14, level:\"2\", name:\"化解尴尬\"}, {id:22, parent_id:14, level:\"2\", name:\"设立框架\"}, {id:23, parent_id:14, level:\"2\", name:\"废物测试\"}, {id:24, parent_id:14, level:\"2\", name:\"化解I0D\"}, {id:25, parent_id:14, level:\"2\", name:\"联系感建立\"}, {id:26, parent_id:14, level:\"2\", name:\"共鸣故事\"}, {id:27, parent_id:14, level:\"2\", name:\"打压话术\"}, {id:28, parent_id:0, level:\"1\", name:\"升级\"}, {id:29, parent_id:28, level:\"2\", name:\"文字进挪\"}, {id:30, parent_id:28, level:\"2\", name:\"框架与拉升\"}, {id:31, parent_id:28, level:\"2\", name:\"调情话术\"}, {id:32, parent_id:28, level:\"2\", name:\"暧昧套路\"}, {id:33, parent_id:28, level:\"2\", name:\"关系升温\"}, {id:34, parent_id:28, level:\"2\", name:\"表达兴趣\"}, {id:35, parent_id:28, level:\"2\", name:\"情侣话术\"}, {id:36, parent_id:28, level:\"2\", name:\"隐性诱惑\"}, {id:37, parent_id:28, level:\"2\", name:\"互动话术\"}, {id:38, parent_id:28, level:\"2\", name:\"框架推拉\"}, {id:39, parent_id:28, level:\"2\", name:\"游戏测试\"}, {id:40, parent_id:0, level:\"1\", name:\"邀约\"}, {id:41, parent_id:40, level:\"2\", name:\"间接邀约\"}, {id:42, parent_id:40, level:\"2\", name:\"邀约话术\"}, {id:43, parent_id:40, level:\"2\", name:\"速约模板\"}, {id:44, parent_id:40, level:\"2\", name:\"预期建立\"}, {id:45, parent_id:40, level:\"2\", name:\"促成邀约\"}, {id:46, parent_id:0, level:\"1\", name:\"约会\"}, {id:47, parent_id:46, level:\"2\", name:\"线下交流\"}, {id:48, parent_id:46, level:\"2\", name:\"化解无趣\"}, {id:49, parent_id:46, level:\"2\", name:\"情感升级\"}, {id:50, parent_id:46, level:\"2\", name:\"聊天模板\"}, {id:51, parent_id:46, level:\"2\", name:\"颜色星座手相\"}, {id:52, parent_id:46, level:\"2\", name:\"约会套路\"}]"

    /**
     * Same shape as lianaiJson, with ids from 312 upward and gaps between them. Id 403 sits under
     * parent 312 and id 404 under 321, so children are grouped by parent, not sorted by id.
     */
    var advancedLianaiJson = "[{level:\"1\", id:312, name:\"幽默恋爱情话\", parent_id:0}, {level:\"2\", id:313, name:\"共谋与赞美\", parent_id:312}, {level:\"2\", id:315, name:\"恋爱互动\", parent_id:312}, {level:\"2\", id:316, name:\"搭讪开场白\", parent_id:312}, {level:\"2\", id:317, name:\"框架与拉升\", parent_id:312}, {level:\"2\", id:318, name:\"聊天对白\", parent_id:312}, {level:\"2\", id:403, name:\"冷读语录\", parent_id:312}, {level:\"1\", id:319, name:\"幽默恋爱惯例\", parent_id:0}, {level:\"2\", id:320, name:\"搭讪与邀约\", parent_id:319}, {level:\"1\", id:321, name:\"幽默甜言蜜语\", parent_id:0}, {level:\"2\", id:322, name:\"一贯性原则\", parent_id:321}, {level:\"2\", id:323, name:\"兴趣声明\", parent_id:321}, {level:\"2\", id:324, name:\"即时聊天\", parent_id:321}, {level:\"2\", id:325, name:\"即视效应\", parent_id:321}, {level:\"2\", id:326, name:\"孔雀效应\", parent_id:321}, {level:\"2\", id:327, name:\"属性展示\", parent_id:321}, {level:\"2\", id:328, name:\"情感模型\", parent_id:321}, {level:\"2\", id:329, name:\"情绪共振\", parent_id:321}, {level:\"2\", id:330, name:\"情绪推拉\", parent_id:321}, {level:\"2\", id:331, name:\"暧昧升温\", parent_id:321}, {level:\"2\", id:332, name:\"服从动能\", parent_id:321}, {level:\"2\", id:333, name:\"社交钩点\", parent_id:321}, {level:\"2\", id:334, name:\"纵横术语\", parent_id:321}, {level:\"2\", id:336, name:\"聊天要素\", parent_id:321}, {level:\"2\", id:337, name:\"话题铺垫\", parent_id:321}, {level:\"2\", id:338, name:\"情感法则\", parent_id:321}, {level:\"2\", id:339, name:\"预选话术\", parent_id:321}, {level:\"2\", id:404, name:\"聊天共振\", parent_id:321}, {level:\"1\", id:340, name:\"柔性恋爱疗法\", parent_id:0}, {level:\"2\", id:341, name:\"废测应对\", parent_id:340}, {level:\"2\", id:342, name:\"游戏与陷阱\", parent_id:340}, {level:\"2\", id:343, name:\"进逻惯例\", parent_id:340}, {level:\"1\", id:344, name:\"浪漫表白情话--优美如诗\", parent_id:0}, {level:\"2\", id:345, name:\"情话连篇\", parent_id:344}, {level:\"2\", id:346, name:\"浪漫表白语\", parent_id:344}, {level:\"2\", id:347, name:\"爱的对白\", parent_id:344}, {level:\"1\", id:348, name:\"短期关系—速恋情话\", parent_id:0}, {level:\"2\", id:349, name:\"互动类别\", parent_id:348}, {level:\"2\", id:350, name:\"冷读类别\", parent_id:348}, {level:\"2\", id:351, name:\"打压类别\", parent_id:348}, {level:\"2\", id:352, name:\"自夸类别\", parent_id:348}, {level:\"2\", id:353, name:\"调侃类别\", parent_id:348}, {level:\"1\", id:354, name:\"聊天极限情话\", parent_id:0}, {level:\"2\", id:355, name:\"关系升高\", parent_id:354}, {level:\"2\", id:356, name:\"化解IOD\", parent_id:354}, {level:\"2\", id:357, name:\"废物测试\", parent_id:354}, {level:\"2\", id:358, name:\"异议处理\", parent_id:354}, {level:\"2\", id:359, name:\"情感波动\", parent_id:354}, {level:\"2\", id:360, name:\"情感链接\", parent_id:354}, {level:\"2\", id:361, name:\"搭讪话术\", parent_id:354}, {level:\"2\", id:362, name:\"文字进挪\", parent_id:354}, {level:\"2\", id:363, name:\"联系感建立\", parent_id:354}, {level:\"2\", id:364, name:\"设立框架\", parent_id:354}, {level:\"2\", id:365, name:\"隐性诱惑\", parent_id:354}, {level:\"1\", id:366, name:\"聊天求爱艺术\", parent_id:0}, {level:\"2\", id:367, name:\"信息交换\", parent_id:366}, {level:\"2\", id:368, name:\"假性失格\", parent_id:366}, {level:\"2\", id:369, name:\"同谋共识\", parent_id:366}, {level:\"2\", id:370, name:\"听觉记忆\", parent_id:366}, {level:\"2\", id:371, name:\"嫉妒情节\", parent_id:366}, {level:\"2\", id:372, name:\"对话关系\", parent_id:366}, {level:\"2\", id:373, name:\"对话脉络\", parent_id:366}, {level:\"2\", id:374, name:\"建立融洽感\", parent_id:366}, {level:\"2\", id:375, name:\"搭讪认知\", parent_id:366}, {level:\"2\", id:376, name:\"浅层对话\", parent_id:366}, {level:\"2\", id:377, name:\"话术公式\", parent_id:366}, {level:\"2\", id:378, name:\"逆向融合\", parent_id:366}, {level:\"2\", id:379, name:\"风趣指南\", parent_id:366}, {level:\"1\", id:380, name:\"自然化聊天术语\", parent_id:0}, {level:\"2\", id:381, name:\"别扭冲突\", parent_id:380}, {level:\"2\", id:382, name:\"动态社交\", parent_id:380}, {level:\"2\", id:383, name:\"奖品追逐\", parent_id:380}, {level:\"2\", id:384, name:\"开放式圈套\", parent_id:380}, {level:\"2\", id:385, name:\"快速引诱\", parent_id:380}, {level:\"2\", id:386, name:\"恋爱情话\", parent_id:380}, {level:\"2\", id:387, name:\"情感声明\", parent_id:380}, {level:\"2\", id:388, name:\"情感过山车\", parent_id:380}, {level:\"2\", id:389, name:\"控制超框架\", parent_id:380}, {level:\"2\", id:390, name:\"显语隐聊\", parent_id:380}, {level:\"2\", id:391, name:\"沉默诱惑\", parent_id:380}, {level:\"2\", id:392, name:\"状态转换\", parent_id:380}, {level:\"2\", id:393, name:\"筛选测试\", parent_id:380}, {level:\"2\", id:394, name:\"设定情绪\", parent_id:380}, {level:\"2\", id:395, name:\"语言程式\", parent_id:380}, {level:\"1\", id:396, name:\"长期关系—连环惯例\", parent_id:0}, {level:\"2\", id:397, name:\"合约恋人\", parent_id:396}, {level:\"2\", id:398, name:\"开场白惯例\", parent_id:396}, {level:\"2\", id:399, name:\"框架筛选\", parent_id:396}, {level:\"2\", id:400, name:\"正反冷读\", parent_id:396}, {level:\"2\", id:401, name:\"话快连情\", parent_id:396}, {level:\"2\", id:402, name:\"高价值刻画\", parent_id:396}]"

    /**
     * Same layout again, with ids from 248 to 311. The level 1 nodes appear as 253, 252, 251, 249,
     * 248 and then 306, so linking must go by parent_id rather than by position or id order.
     */
    var senceLianaiJson = "[{level:\"1\", id:253, name:\"搭讪开场\", parent_id:0}, {level:\"2\", id:256, name:\"公司新同事\", parent_id:253}, {level:\"2\", id:257, name:\"联谊看对眼\", parent_id:253}, {level:\"2\", id:283, name:\"游戏加好友\", parent_id:253}, {level:\"2\", id:284, name:\"晨起约锻炼\", parent_id:253}, {level:\"2\", id:254, name:\"相亲初见面\", parent_id:253}, {level:\"2\", id:255, name:\"路上一见钟情\", parent_id:253}, {level:\"1\", id:252, name:\"表白方式\", parent_id:0}, {level:\"2\", id:280, name:\"含蓄表白\", parent_id:252}, {level:\"2\", id:281, name:\"创意表白\", parent_id:252}, {level:\"2\", id:282, name:\"真诚表白\", parent_id:252}, {level:\"2\", id:289, name:\"浪漫表白\", parent_id:252}, {level:\"2\", id:290, name:\"文艺表白\", parent_id:252}, {level:\"2\", id:291, name:\"古风表白\", parent_id:252}, {level:\"2\", id:292, name:\"歌词表白\", parent_id:252}, {level:\"2\", id:294, name:\"影视表白\", parent_id:252}, {level:\"1\", id:251, name:\"应急处理\", parent_id:0}, {level:\"2\", id:273, name:\"发脾气\", parent_id:251}, {level:\"2\", id:274, name:\"身体不舒服\", parent_id:251}, {level:\"2\", id:275, name:\"聊天不冷场\", parent_id:251}, {level:\"2\", id:276, name:\"信息不回复\", parent_id:251}, {level:\"2\", id:277, name:\"电话拒接\", parent_id:251}, {level:\"2\", id:278, name:\"微信拉黑\", parent_id:251}, {level:\"2\", id:279, name:\"表白被拒\", parent_id:251}, {level:\"2\", id:296, name:\"嗯嗯回复术\", parent_id:251}, {level:\"1\", id:249, name:\"邀约见面\", parent_id:0}, {level:\"2\", id:262, name:\"吃饭\", parent_id:249}, {level:\"2\", id:263, name:\"唱歌\", parent_id:249}, {level:\"2\", id:264, name:\"看电影\", parent_id:249}, {level:\"2\", id:265, name:\"逛街\", parent_id:249}, {level:\"2\", id:266, name:\"旅游\", parent_id:249}, {level:\"2\", id:267, name:\"手工互动\", parent_id:249}, {level:\"2\", id:287, name:\"密室探险\", parent_id:249}, {level:\"2\", id:288, name:\"超市采购\", parent_id:249}, {level:\"1\", id:248, name:\"日常关心\", parent_id:0}, {level:\"2\", id:258, name:\"心情状态\", parent_id:248}, {level:\"2\", id:259, name:\"喜好情况\", parent_id:248}, {level:\"2\", id:260, name:\"工作情况\", parent_id:248}, {level:\"2\", id:261, name:\"学习情况\", parent_id:248}, {level:\"2\", id:285, name:\"健康问候\", parent_id:248}, {level:\"2\", id:286, name:\"情感安慰\", parent_id:248}, {level:\"2\", id:293, name:\"心灵鸡汤\", parent_id:248}, {level:\"2\", id:295, name:\"早晚问候\", parent_id:248}, {level:\"2\", id:297, name:\"节日问候\", parent_id:248}, {level:\"1\", id:306, name:\"魅力提升\", parent_id:0}, {level:\"2\", id:307, name:\"毒鸡汤\", parent_id:306}, {level:\"2\", id:308, name:\"幽默段子\", parent_id:306}, {level:\"2\", id:309, name:\"朋友圈配文\", parent_id:306}, {level:\"2\", id:311, name:\"自我介绍\", parent_id:306}]"

}
