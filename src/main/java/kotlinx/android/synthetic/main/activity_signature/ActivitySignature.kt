package kotlinx.android.synthetic.main.activity_signature

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.jaltania.lianai.R

// View accessors for SignatureSwipeActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.love_heal_rv: RecyclerView get() = findViewById(R.id.love_heal_rv)
