/*
 * Decides how the app starts. If BaseUtils.isGoogle() is false and the stored "recommendUserRule"
 * flag is not set, a consent dialog is shown. Agreeing sets the flag and reports consent to
 * MobSDK. On API 23 and above it then asks for phone-state and storage permissions; on older
 * versions it goes straight to the main screen. A grant opens the main screen, while a denial
 * opens this app's system settings page, and both paths finish this activity.
 */
package com.jaltania.lianai.mvp.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.example.library.CommonBase.utils.BaseUtils
import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.widget.FirstDialog
import com.mob.MobSDK
import com.tbruyelle.rxpermissions2.RxPermissions
import com.jaltania.commonsdk.utils.ArouterUtils
import com.jaltania.lianai.R

class FirstActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frist_acitivity)

        // The flag defaults to false, so a first launch or cleared data shows the dialog; only the
        // agree listener ever sets it to true.
        val recommendUserRule = PrefUtils.getBoolean(this, "recommendUserRule", false)
        if (!BaseUtils.isGoogle() && !recommendUserRule) {
            val firstDialog = FirstDialog(this)
            firstDialog.show()
            firstDialog.setOnAgreeListener {
                // The flag is saved before the permission request, so the dialog does not return
                // on the next launch even if permissions are then denied.
                PrefUtils.putBoolean(this, "recommendUserRule", true)
                MobSDK.submitPolicyGrantResult(true, null)
                // Runtime permissions exist only from API 23 (M); below that they are granted at
                // install, so there is nothing to request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermission()

                } else {
                    jumpToMain()

                }
            }

            // Returning true for the first back press consumes it, so back does not dismiss the
            // dialog; repeats of a held key return false and go to default handling.
            firstDialog.setOnKeyListener { dialog, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (event.repeatCount == 0) {
                            // 处理返回逻辑
                            return@setOnKeyListener true
                        }
                        return@setOnKeyListener false
                    }
                    else -> {
                        return@setOnKeyListener false
                    }
                }
            }
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkAndRequestPermission()

            } else {
                jumpToMain()

            }
        }
    }


    private fun checkAndRequestPermission() {
        // RxPermissions emits true only when every requested permission is granted.
        RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted!!) {
                        Log.i("permissions", "btn_more_sametime：$granted")

                        jumpToMain()
                    } else {
                        Log.i("permissions", "btn_more_sametime：$granted")
                        BaseUtils.makeTextLong(getString(R.string.public_permission_denied))

                        // After the settings page opens, this activity finishes, so permissions
                        // are not re-checked on return; the user must relaunch.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:$packageName")
                        intent.data = uri
                        startActivity(intent)
                        finish()

                    }
                }
    }

    /**
     * Finishing removes this screen from the back stack, so back from the main screen does not
     * return here.
     */
    private fun jumpToMain() {
        ArouterUtils.navigation(this, "/lianai/MainActivity")
        finish()
    }

}
