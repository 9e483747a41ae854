/*
 * Fragment extensions that look up the login form's views through requireView(). Reading one
 * before onCreateView, or after the view is destroyed, throws IllegalStateException instead of
 * returning null.
 */
package kotlinx.android.synthetic.main.item_login

import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.login.R

// View accessors for LoginFragment, in place of the removed kotlin-android-extensions plugin.

inline val Fragment.et_login_password: EditText get() = requireView().findViewById(R.id.et_login_password)
inline val Fragment.et_login_username: EditText get() = requireView().findViewById(R.id.et_login_username)
inline val Fragment.form_login: RelativeLayout get() = requireView().findViewById(R.id.form_login)
inline val Fragment.tv_forget_password: TextView get() = requireView().findViewById(R.id.tv_forget_password)
