package kotlinx.android.synthetic.main.item_register_for_phone

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.login.R

// View accessors for LoginFragment, in place of the removed kotlin-android-extensions plugin.

inline val Fragment.error_msg: TextView get() = requireView().findViewById(R.id.error_msg)
inline val Fragment.ev_nickname: EditText get() = requireView().findViewById(R.id.ev_nickname)
inline val Fragment.ev_password_num: EditText get() = requireView().findViewById(R.id.ev_password_num)
inline val Fragment.ev_phone_num: EditText get() = requireView().findViewById(R.id.ev_phone_num)
inline val Fragment.ev_verification_num: EditText get() = requireView().findViewById(R.id.ev_verification_num)
inline val Fragment.form_register: LinearLayout get() = requireView().findViewById(R.id.form_register)
// Like the plugin's accessor, null once the view is gone (the fragment checks it in late callbacks).
inline val Fragment.tv_get_verification_num get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_get_verification_num))
