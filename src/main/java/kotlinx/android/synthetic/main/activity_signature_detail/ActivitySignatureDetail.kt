package kotlinx.android.synthetic.main.activity_signature_detail

import android.app.Activity
import android.widget.TextView
import com.jaltania.lianai.R

// View accessors for SignatureDetailSwipeActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.tv_content: TextView get() = findViewById(com.jaltania.note.R.id.tv_content)
inline val Activity.tv_signature_copy: TextView get() = findViewById(R.id.tv_signature_copy)
inline val Activity.tv_signature_next: TextView get() = findViewById(R.id.tv_signature_next)
