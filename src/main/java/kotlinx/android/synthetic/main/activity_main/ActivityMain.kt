package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.example.library.CommonBase.widget.NoScrollViewPager
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.jaltania.lianai.R

// View accessors for MainActivity, in place of the removed kotlin-android-extensions plugin.

inline val Activity.bnve: BottomNavigationViewEx get() = findViewById(R.id.bnve)
inline val Activity.vp: NoScrollViewPager get() = findViewById(R.id.vp)
