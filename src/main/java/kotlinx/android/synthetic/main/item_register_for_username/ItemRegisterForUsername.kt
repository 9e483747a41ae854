/*
 * Fragment extensions for the username registration form. Each is a fresh
 * requireView().findViewById call, so each throws when the fragment has no view and does the
 * lookup again on every read.
 */
package kotlinx.android.synthetic.main.item_register_for_username

import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.login.R

// View accessors for LoginFragment, in place of the removed kotlin-android-extensions plugin.

inline val Fragment.ev_user_confirm_password_num: EditText get() = requireView().findViewById(R.id.ev_user_confirm_password_num)
inline val Fragment.ev_user_nickname: EditText get() = requireView().findViewById(R.id.ev_user_nickname)
inline val Fragment.ev_user_password_num: EditText get() = requireView().findViewById(R.id.ev_user_password_num)
inline val Fragment.ev_user_user_num: EditText get() = requireView().findViewById(R.id.ev_user_user_num)
inline val Fragment.form_user_password_register: RelativeLayout get() = requireView().findViewById(R.id.form_user_password_register)
/**
 * This is where the form reports problems such as mismatched passwords, as LoginFragmentTest
 * checks.
 */
inline val Fragment.user_password_error_msg: TextView get() = requireView().findViewById(R.id.user_password_error_msg)
