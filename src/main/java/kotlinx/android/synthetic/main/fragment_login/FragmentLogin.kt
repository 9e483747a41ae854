package kotlinx.android.synthetic.main.fragment_login

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.example.login.R
import com.flaviofaria.kenburnsview.KenBurnsView

// View accessors for LoginFragment, in place of the removed kotlin-android-extensions plugin.

inline val Fragment.button_label: TextView get() = requireView().findViewById(R.id.button_label)
// Like the plugin's accessor, null once the view is gone (the fragment checks it in late callbacks).
inline val Fragment.button_login get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.button_login))
inline val Fragment.darkoverlay: View get() = requireView().findViewById(R.id.darkoverlay)
inline val Fragment.kbv: KenBurnsView get() = requireView().findViewById(R.id.kbv)
inline val Fragment.label_signup: LinearLayout get() = requireView().findViewById(R.id.label_signup)
inline val Fragment.mToolBar: Toolbar get() = requireView().findViewById(R.id.mToolBar)
// Like the plugin's accessor, null once the view is gone (the fragment checks it in late callbacks).
inline val Fragment.pbar get() = ProgressBar::class.java.cast(view?.findViewById<View>(R.id.pbar))
inline val Fragment.tv_login_logo: TextView get() = requireView().findViewById(R.id.tv_login_logo)
inline val Fragment.tv_register: TextView get() = requireView().findViewById(R.id.tv_register)
inline val Fragment.tv_register_detail: TextView get() = requireView().findViewById(R.id.tv_register_detail)
inline val Fragment.tv_register_way: TextView get() = requireView().findViewById(R.id.tv_register_way)
inline val Fragment.wechat_login_iv: ImageView get() = requireView().findViewById(R.id.wechat_login_iv)
