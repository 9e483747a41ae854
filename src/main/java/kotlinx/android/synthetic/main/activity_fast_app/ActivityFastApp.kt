package kotlinx.android.synthetic.main.activity_fast_app

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltania.lianai.R

// View accessors for FastAppSwipeActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.recy: RecyclerView get() = findViewById(R.id.recy)
inline val Activity.tv_save: TextView get() = findViewById(com.jaltania.note.R.id.tv_save)
