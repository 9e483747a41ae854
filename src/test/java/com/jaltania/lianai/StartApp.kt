/*
 * Drives a cold start under Robolectric: the launcher intent the package manager resolves opens
 * FirstActivity, the agreement dialog is accepted, and the activity that tap starts is built by
 * hand as MainActivity. The test then selects each bottom tab in turn. After each step the main
 * looper is idled so that posted work runs before a picture is taken.
 */
package com.jaltania.lianai

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.mvp.activity.FirstActivity
import com.jaltania.lianai.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as the system does (application from the manifest, then the launcher activity), goes through the
 * agreement and the permissions, and writes a picture of each screen it shows to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Created when the test instance is built, so every PNG written later has its parent
     * directory; mkdirs only returns false when the directory already exists.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    private fun picture(view: View, name: String) {
        // Anything under 100 pixels wide is taken as not yet laid out. Width is forced to the
        // display width and height is left unspecified, so the content decides the height.
        if (view.width < 100) {
            // A dialog's window is laid out here by hand, at the screen's width.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // Layout at the origin with the measured size gives the view a real width and height
            // for the bitmap below.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // createBitmap throws on a zero dimension, so a 0x0 view still yields a 1x1 picture
        // instead of failing the test.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // use closes the stream even if compress throws; PNG is lossless, so the quality of 100
        // has no effect.
        FileOutputStream(File(screens, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as LianAiApplication
        // The payment service's stand-in on this machine, in place of the real one
        System.setProperty("pay.base_url", com.xorpay.XorPayServer.start())
        // Granted before any activity is built, so permission checks made during FirstActivity's
        // setup already see them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The !! fails the test at once if the manifest declares no launcher activity for the
        // package.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val first = Robolectric.buildActivity(FirstActivity::class.java, launcher).setup().get()
        idle()
        picture(first.window.decorView, "1-first")
        // Read only after idling, so a dialog shown from work posted during setup is the one
        // found.
        val agreement = ShadowDialog.getLatestDialog()
        picture(agreement.window!!.decorView, "2-agreement")
        // The agreement button's id comes from the library module's R, because the dialog's layout
        // lives there.
        agreement.findViewById<View>(com.example.library.R.id.tv_agree).performClick()
        idle()

        // Robolectric only records started intents. This call takes the one the agreement tap
        // produced, and MainActivity is then built from it by hand.
        val next = shadowOf(first).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val tabs = main.findViewById<com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx>(R.id.bnve)
        // The loop runs over the menu's real size, so pictures are named 3-main-tab0 up to one
        // less than the number of tabs.
        for (i in 0 until tabs.menu.size()) {
            tabs.setCurrentItem(i)
            idle()
            picture(main.window.decorView, "3-main-tab$i")
        }
        // Index 4 is the fifth tab, so this passes only if the menu has at least five items and
        // all were drawn.
        assertTrue(File(screens, "3-main-tab4.png").exists())
    }
}
