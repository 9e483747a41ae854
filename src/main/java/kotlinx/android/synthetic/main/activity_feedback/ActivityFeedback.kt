/*
 * Typed view lookups for the feedback screen; each property calls findViewById on the activity at
 * every read, so nothing is cached.
 */
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.jaltania.lianai.R

// View accessors for FeedbackSwipeActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.feedback_et_qq: EditText get() = findViewById(R.id.feedback_et_qq)
inline val Activity.feedback_et_work_content: EditText get() = findViewById(R.id.feedback_et_work_content)
inline val Activity.feedback_et_wx: EditText get() = findViewById(R.id.feedback_et_wx)
inline val Activity.feedback_tv_next: TextView get() = findViewById(R.id.feedback_tv_next)
/**
 * Typed TextView: the view under this id must be a TextView or a subclass, or the read fails a
 * cast.
 */
inline val Activity.feedback_tv_num: TextView get() = findViewById(R.id.feedback_tv_num)
