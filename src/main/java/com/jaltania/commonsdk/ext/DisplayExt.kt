package com.jaltania.commonsdk.ext

import com.jaltania.commonsdk.AppUtils

/**
 * dp to pixels on this device's screen.
 */
fun getPx(dp: Int): Int = AppUtils.dp2px(dp)
