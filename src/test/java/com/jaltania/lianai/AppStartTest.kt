/*
 * Starts the app as Robolectric does from the manifest and checks what it sets up. It then runs
 * FirstActivity in two states: before the user has agreed, when an agreement dialog must be
 * accepted, and after, when the screen goes straight to requesting permissions. The stored flag
 * recommendUserRule tells the two states apart. Whether permissions are granted or denied decides
 * if the main screen or the app's settings page opens.
 */
package com.jaltania.lianai

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import cn.bmob.v3.Bmob
import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.widget.dialog.MaterialDialogBuilder
import com.example.library.CommonBase.widget.dialog.MaterialDialogBuilderImpl
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.mvp.activity.FirstActivity
import com.tbruyelle.rxpermissions2.RxPermissionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * This is the manifest's application class, so the cast fails if that class changes.
     */
    private val app = RuntimeEnvironment.getApplication() as LianAiApplication

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The application from the manifest sets up the cloud, the modules and the dialog builder. */
    @Test
    fun applicationStart() {
        assertSame(app, LianAiApplication.instance)
        assertNotNull(Bmob.getApplicationContext())
        // The dialog builder is registered on the main thread once the crash reporter has started on its own thread.
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        // Polls for up to ten seconds, sleeping 20 ms and draining the main looper each round,
        // because registration waits for work on another thread. The assertion after the loop
        // fails if the deadline passes.
        while (MaterialDialogBuilder.getMaterialDialogBuilder() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertEquals(MaterialDialogBuilderImpl::class.java, MaterialDialogBuilder.getMaterialDialogBuilder())
    }

    /** The agreement shows on first start, Back can't dismiss it, agreeing with the permissions opens the main screen. */
    @Test
    fun agreementThenMainScreen() {
        // Both permissions are granted up front, so agreeing leads straight to the main screen
        // instead of a request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A full Back press, down then up, must leave the dialog showing.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(com.example.library.R.id.tv_agree).performClick()
        idle()
        // Agreeing stores recommendUserRule as true, starts MainActivity and finishes the first
        // screen.
        assertTrue(PrefUtils.getBoolean(app, "recommendUserRule", false))
        assertEquals("com.jaltania.lianai.ui.main.MainActivity", shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)
    }

    /** Once agreed, no dialog; refused permissions lead to the app's settings page instead of the main screen. */
    @Test
    fun refusedPermissionsOpenSettings() {
        // Presetting the flag skips the dialog, so the only UI left is the permission request.
        PrefUtils.putBoolean(app, "recommendUserRule", true)
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        idle()
        assertEquals(null, ShadowDialog.getLatestDialog())
        // Exactly one RxPermissionsFragment carries the request. It is answered directly, with
        // every permission it asked for denied.
        val request = first.supportFragmentManager.fragments.filterIsInstance<RxPermissionsFragment>().single()
        val asked = shadowOf(first).lastRequestedPermission.requestedPermissions
        request.onRequestPermissionsResult(42, asked, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(first).nextStartedActivity.action)
        assertTrue(first.isFinishing)
        // The denial opens the app details settings page, finishes the screen and leaves no dialog
        // showing.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
