/*
 * Typed view lookups for the forget-password screen, with ids from the login module's R. Every
 * read runs findViewById again on the activity, so repeated reads repeat the search.
 */
package kotlinx.android.synthetic.main.activity_forget_password

import android.app.Activity
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.login.R

// View accessors for ForgetPasswordSwipeActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.button_ok: RelativeLayout get() = findViewById(R.id.button_ok)
inline val Activity.error_msg: TextView get() = findViewById(R.id.error_msg)
inline val Activity.ev_password_num: EditText get() = findViewById(R.id.ev_password_num)
inline val Activity.ev_phone_num: EditText get() = findViewById(R.id.ev_phone_num)
inline val Activity.ev_user_confirm_password_num: EditText get() = findViewById(R.id.ev_user_confirm_password_num)
inline val Activity.ev_verification_num: EditText get() = findViewById(R.id.ev_verification_num)
/**
 * Typed TextView; a view of another kind under this id makes the read fail a cast.
 */
inline val Activity.tv_get_verification_num: TextView get() = findViewById(R.id.tv_get_verification_num)
