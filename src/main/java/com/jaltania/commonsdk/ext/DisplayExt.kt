package com.jaltania.commonsdk.ext

import android.content.res.Resources

/**
 * dp to pixels on this device's screen.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
