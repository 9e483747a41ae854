/*
 * Installs two fake packages, opens the quick-app editor and checks its list. It then picks one
 * app, saves, and reads back the JSON the editor stores under myTags.
 */
package com.jaltania.lianai.mvp.activity

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import com.example.library.CommonBase.utils.PrefUtils
import com.google.gson.JsonParser
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.HomeData.idle
import com.jaltania.lianai.HomeData.texts
import com.jaltania.lianai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FastAppSwipeActivityTest {

    /**
     * Registers a package with a fixed label through the shadow package manager, so the editor's
     * query of installed apps finds it.
     */
    private fun install(pkg: String, label: String) {
        val app = ApplicationInfo()
        app.packageName = pkg
        app.nonLocalizedLabel = label
        val info = PackageInfo()
        info.packageName = pkg
        info.applicationInfo = app
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun editorListsInstalledAppsAndSavesTheChosenOnes() {
        // Clears earlier toasts so the toast check reads only this test's.
        HomeData.resetToast()
        install("com.example.chat", "聊天")
        install("com.example.taobao.shop", "购物")
        val activity = Robolectric.buildActivity(FastAppSwipeActivity::class.java).setup().get()
        idle()
        val shown = texts(activity.findViewById(R.id.recy))
        assertTrue(shown.containsAll(listOf("我的应用", "收藏", "本机APP", "聊天")))
        // The second package is installed, yet its label must not appear in the list.
        assertTrue("购物" !in shown)

        HomeData.row(HomeData.viewWithText(activity.findViewById(R.id.recy), "聊天")).performClick()
        // Tapping the app shows its label as a toast.
        assertEquals("聊天", ShadowToast.getTextOfLatestToast())
        activity.findViewById<TextView>(R.id.tv_save).performClick()

        // Defaults to an empty array, so a missing key fails on the list check below and not on
        // parsing.
        val saved = JsonParser.parseString(PrefUtils.getString(activity, "myTags", "[]")).asJsonArray
        // The saved order is 收藏 first and then the chosen app; the entry at index 1 also carries
        // the package name.
        assertEquals(listOf("收藏", "聊天"), saved.map { it.asJsonObject["name"].asString })
        assertEquals("com.example.chat", saved[1].asJsonObject["pkgName"].asString)
        // 1024 is the result code the editor finishes with after saving.
        assertEquals(1024, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
