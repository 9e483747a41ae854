/*
 * Runs the update check end to end against a local HTTP server that serves a fixed APK body.
 * Versions are saved through Bmob; checkUpdate compares them with the installed app and shows a
 * dialog whose positive button starts a download. The outcome comes back either as an InstallEvent
 * on EventBus, which this test registers for around each case, or as a failure toast. Because the
 * download finishes off the main thread and delivers its result through the main looper, waitFor
 * polls with idling. The tests also check the FileProvider install intent, the silent versus
 * manual up-to-date case, and that a failed download leaves no file in the APK cache.
 */
package com.jaltania.lianai.app.utils

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.jaltania.downloadutils.event.InstallEvent
import com.jaltania.downloadutils.tools.AppUpdateUtils
import com.jaltania.lianai.mvp.activity.AboutActivity
import com.jaltania.lianai.mvp.model.entry.Version
import com.sun.net.httpserver.HttpServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AppUtilsUpdateTest {

    /**
     * 20,000 bytes in a repeating, non-constant pattern, so a copy that is cut short or shifted
     * fails the byte comparison.
     */
    private val apk = ByteArray(20000) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    /**
     * Set only by onInstallEvent; it stays null when no download completed.
     */
    private var installEvent: InstallEvent? = null

    /**
     * ThreadMode.MAIN delivers on the main looper, so the event arrives only while the test idles
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstallEvent(event: InstallEvent) {
        installEvent = event
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 uses the default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Only paths under /app.apk have a handler; any other path, such as /missing.apk, gets the
        // server's 404.
        server.createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
        // Registered before any test step, and unregistered in tearDown before the server stops,
        // so no event reaches a finished instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop(0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun url(path: String) = "http://localhost:" + server.address.port + path

    private fun saveVersion(code: Int, path: String = "/app.apk") {
        val version = Version()
        version.versionCode = code
        // For example, code 37 gives the version name 4.0.37.
        version.versionName = "4.0.$code"
        version.content = "修复了一些问题"
        version.url = url(path)
        version.save(object : SaveListener<String>() {
            override fun done(objectId: String?, e: BmobException?) {}
        })
        // Idling runs the save callback before the next step reads the versions.
        idle()
    }

    private fun host() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    /**
     * Polls for up to 10 seconds in 20 ms steps and idles each time, because results are posted to
     * the main looper. On timeout it returns quietly and leaves the next assertion to fail. The
     * final idle runs anything posted after the condition turned true.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    @Test
    fun newerVersionIsOfferedDownloadedAndInstalledThroughTheFileProvider() {
        saveVersion(35)
        // Both 35 and 37 are stored; the up-to-date test shows that 36 counts as current, so 37 is
        // what makes the dialog appear.
        saveVersion(37)
        val activity = host()
        // false marks a check that is not manual; the second test shows such a check stays silent
        // when nothing is newer.
        AppUtils.checkUpdate(activity, false)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("修复了一些问题", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button starts the download; its bytes must then match apk exactly.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { installEvent != null }
        val file = installEvent!!.file
        assertArrayEquals(apk, file.readBytes())

        // Called directly on the downloaded file, so the intent checked below is the install
        // intent alone.
        AppUpdateUtils.installApp(activity, file)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("com.jaltania.lianai.fileprovider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The content URI path is the provider's apk segment followed by the file name.
        assertEquals("/apk/" + file.name, intent.data!!.path)
    }

    @Test
    fun upToDateIsSilentAtStartAndSaidOnAManualCheck() {
        saveVersion(36)
        val activity = host()
        AppUtils.checkUpdate(activity, false)
        idle()
        // A check with false says nothing when the stored code is not newer; only the manual check
        // at 402 toasts.
        assertFalse(ShadowToast.showedToast("当前已是最新版本"))
        assertNull(ShadowDialog.getLatestDialog())
        AppUtils.checkUpdate(activity, true)
        idle()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun failedDownloadSaysSoAndInstallsNothing() {
        // The version is newer, but its URL has no handler, so the download gets a 404.
        saveVersion(37, "/missing.apk")
        val activity = host()
        AppUtils.checkUpdate(activity, true)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.showedToast("下载失败，请稍后重试") }
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertNull(installEvent)
        // update_37.apk under cacheDir/apk is where a download of version 37 would land; its
        // absence shows nothing was left behind.
        assertFalse(activity.cacheDir.resolve("apk/update_37.apk").exists())
    }
}
