/*
 * Runs MainActivity under Robolectric and checks bottom-navigation paging, silent re-login of a
 * stored user, the one-time welfare dialog, the keep-alive service start and the tools page
 * clicks. start() builds and idles a fresh activity each time, so a test that calls it twice sees
 * the Bmob session, preferences and dialogs left by the first run. Pages are identified by
 * MainFraFactory.createFragment at the pager's current index.
 */
package com.jaltania.lianai.ui.main

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.viewpager.widget.ViewPager
import cn.bmob.v3.BmobUser
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.service.PlayerMusicService
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.PrefUtils
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.jaltania.lianai.HomeData
import com.jaltania.lianai.R
import com.jaltania.lianai.app.LianAiApplication
import com.jaltania.lianai.factory.MainFraFactory
import com.jaltania.lianai.mvp.activity.SignatureSwipeActivity
import com.jaltania.lianai.mvp.activity.WelfareCenterSwipeActivity
import com.jaltania.lianai.mvp.fragment.CommonPagerFragment
import com.jaltania.lianai.mvp.fragment.LoveHealFragment
import com.jaltania.lianai.mvp.fragment.MineFragment
import com.jaltania.lianai.mvp.fragment.ToolsFragment
import com.jaltania.note.fragment.NoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /** Five pages; each bottom item shows its page, and a page change moves the selection. */
    @Test
    fun bottomTabs() {
        val main = start()
        val vp = main.findViewById<ViewPager>(R.id.vp)
        val bnve = main.findViewById<BottomNavigationViewEx>(R.id.bnve)
        // Five pages; the loop covers positions 1–4, and position 0 (the Home page) is checked
        // after it.
        assertEquals(5, vp.adapter!!.count)
        val pages = listOf(
            R.id.action_knowledge to CommonPagerFragment::class.java, R.id.action_tool to ToolsFragment::class.java,
            R.id.action_note to NoteFragment::class.java, R.id.action_my to MineFragment::class.java)
        for ((position, page) in pages.withIndex()) {
            // Selecting the item at list index i must move the pager to i + 1; for example
            // action_note, index 2, must show position 3, a NoteFragment.
            bnve.selectedItemId = page.first
            idle()
            assertEquals(position + 1, vp.currentItem)
            assertEquals(page.second, MainFraFactory.createFragment(vp.currentItem).javaClass)
        }
        // Moving the pager back to 0 without animation must move the bottom selection to the first
        // menu item.
        vp.setCurrentItem(0, false)
        idle()
        assertEquals(bnve.menu.getItem(0).itemId, bnve.selectedItemId)
        assertTrue(MainFraFactory.createFragment(0) is LoveHealFragment)
    }

    /** A user stored on the device is logged in again silently at start; without a saved password nothing happens. */
    @Test
    fun silentRelogin() {
        val app = LianAiApplication.instance!!
        val user = HomeData.login()
        // Logging out leaves only the stored UserResponse, so any session seen after start() comes
        // from the activity logging in again with password_t.
        BmobUser.logOut()
        val stored = UserResponse()
        stored.objectId = user.objectId
        stored.username = user.username
        stored.password_t = "secret"
        BaseUtils.changeSpUser(app, stored, true)

        start()
        assertEquals(user.username, BmobUser.getCurrentUser(MyUser::class.java).username)
        // The re-login restores both the Bmob session and the application's user_2.
        assertEquals(user.objectId, app.user_2.objectId)

        BmobUser.logOut()
        // With an empty stored password, start() must not log anyone in.
        stored.password_t = ""
        BaseUtils.changeSpUser(app, stored, true)
        start()
        assertNull(BmobUser.getCurrentUser(MyUser::class.java))
    }

    /** A logged-in user sees the welfare-centre news once; OK opens the welfare centre. */
    @Test
    fun welfareAnnouncementOnce() {
        HomeData.login()
        val main = start()
        // The dialog is the platform android.app.AlertDialog, not the AppCompat one.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming sets the recommendNew preference, which keeps the dialog from showing on the
        // next start.
        assertTrue(PrefUtils.getBoolean(main, "recommendNew", false))
        assertEquals(WelfareCenterSwipeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Clearing the recorded dialogs first means the null check covers only the second start.
        ShadowDialog.reset()
        start()
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** Coming to the foreground starts the keep-alive service once; a closed main screen stops listening. */
    @Test
    fun keepAliveService() {
        // Initializes ProcessLifecycleOwner through its content provider so the process lifecycle
        // exists; the observer count is taken before MainActivity registers on it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = process.observerCount
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val started = shadowOf(controller.get().application).nextStartedService
        assertEquals(PlayerMusicService::class.java.name, started.component!!.className)
        // Besides starting PlayerMusicService, the activity marks initService on the application.
        assertTrue(LianAiApplication.instance!!.initService)
        controller.pause().stop().destroy()
        // After destroy, the process lifecycle must hold the same number of observers as before
        // the activity started.
        assertEquals(observers, process.observerCount)
    }

    /** The tools tab opens the signatures; the other tools say they are coming soon. */
    @Test
    fun toolsTab() {
        val main = start()
        main.findViewById<BottomNavigationViewEx>(R.id.bnve).selectedItemId = R.id.action_tool
        idle()
        // Selecting action_tool moved the pager to index 2, so the tools fragment from
        // createFragment(2) has a view.
        val tools = MainFraFactory.createFragment(2).requireView()
        tools.findViewById<View>(R.id.ll_head).performClick()
        assertEquals("功能紧急完善中...", ShadowToast.getTextOfLatestToast())
        tools.findViewById<View>(R.id.ll_signature).performClick()
        assertEquals(SignatureSwipeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
