/*
 * Extension properties that fetch WelfareCenterSwipeActivity's views by id from any Activity.
 * Being inline, each read expands to a fresh findViewById at the call site with no caching. The
 * lookup therefore works only after the layout has been set, and it walks the view tree again on
 * every use.
 */
package kotlinx.android.synthetic.main.activity_welfare_center

import android.app.Activity
import android.widget.ScrollView
import android.widget.TextView
import com.jaltania.lianai.R

// View accessors for WelfareCenterSwipeActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.all_view: ScrollView get() = findViewById(R.id.all_view)
/**
 * The declared non-null types mean a lookup that finds nothing fails when read instead of yielding
 * null. The buttons are typed as TextView, so their views must be TextViews or subclasses of it.
 */
inline val Activity.btn_1vip: TextView get() = findViewById(R.id.btn_1vip)
inline val Activity.btn_3vip: TextView get() = findViewById(R.id.btn_3vip)
inline val Activity.btn_7vip: TextView get() = findViewById(R.id.btn_7vip)
inline val Activity.btn_advertising: TextView get() = findViewById(R.id.btn_advertising)
inline val Activity.btn_invitation: TextView get() = findViewById(R.id.btn_invitation)
inline val Activity.btn_sign: TextView get() = findViewById(R.id.btn_sign)
inline val Activity.tv_1vip: TextView get() = findViewById(R.id.tv_1vip)
inline val Activity.tv_3vip: TextView get() = findViewById(R.id.tv_3vip)
inline val Activity.tv_7vip: TextView get() = findViewById(R.id.tv_7vip)
inline val Activity.tv_advertising: TextView get() = findViewById(R.id.tv_advertising)
inline val Activity.tv_integral: TextView get() = findViewById(R.id.tv_integral)
inline val Activity.tv_invitation: TextView get() = findViewById(R.id.tv_invitation)
inline val Activity.tv_invitation_detail: TextView get() = findViewById(R.id.tv_invitation_detail)
inline val Activity.tv_sign: TextView get() = findViewById(R.id.tv_sign)
