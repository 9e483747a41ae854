package com.jaltania.lianai

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.example.library.CommonBase.module.entry.MyUser
import com.example.library.CommonBase.module.entry.UserResponse
import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.widget.dialog.MaterialDialogBuilder
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.jaltania.lianai.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A logged-in user on the main screen's Mine tab, for the share, invitation and welfare tests. */
object MineTab {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Signs a user up through Bmob and keeps the login where the app reads it at start; returns its objectId. */
    fun login(): String {
        // The application registers its dialog builder once its start-up thread is done.
        while (MaterialDialogBuilder.getMaterialDialogBuilder() == null) {
            idle()
            Thread.sleep(10)
        }
        val user = MyUser()
        user.username = "user" + System.nanoTime()
        user.password = "secret1"
        user.password_t = "secret1"
        var id = ""
        user.signUp(object : SaveListener<MyUser>() {
            override fun done(result: MyUser?, e: BmobException?) {
                id = result!!.objectId
            }
        })
        idle()
        val response = UserResponse()
        response.objectId = id
        response.username = user.username
        response.password_t = user.password_t
        BaseUtils.changeSpUser(RuntimeEnvironment.getApplication(), response, true)
        return id
    }

    /** The main screen, switched to its Mine tab. */
    fun open(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationViewEx>(R.id.bnve).setCurrentItem(4)
        idle()
        return main
    }

    /** Taps a Mine row and starts the screen it asks for. */
    fun <T : Activity> tap(main: MainActivity, row: Int, screen: Class<T>): T {
        main.findViewById<View>(row).performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        idle()
        return activity
    }
}
