/*
 * Typed view lookups for the settings screen, each read calling findViewById again: three
 * RelativeLayout rows, a Button and a TextView.
 */
package kotlinx.android.synthetic.main.activity_setting_center

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.jaltania.lianai.R

// View accessors for SettingCenterSwipeActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.btn_cancel_account: TextView get() = findViewById(R.id.btn_cancel_account)
/**
 * Button here but TextView for btn_cancel_account; each type must match its view in the layout.
 */
inline val Activity.btn_sign_out: Button get() = findViewById(R.id.btn_sign_out)
inline val Activity.ll_about: RelativeLayout get() = findViewById(R.id.ll_about)
inline val Activity.ll_privacy_rule: RelativeLayout get() = findViewById(R.id.ll_privacy_rule)
inline val Activity.ll_user_rule: RelativeLayout get() = findViewById(R.id.ll_user_rule)
