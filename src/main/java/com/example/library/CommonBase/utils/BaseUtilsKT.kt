/*
 * Shared helpers that build an Intent from a map of extras plus an optional Bundle, read and cache
 * the app version code through LibApplication's context, and turn a millisecond timestamp into a
 * relative-time label from string resources. The object keeps one piece of state, the cached
 * version code, which later reads reuse once it is positive.
 */
package com.example.library.CommonBase.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.example.library.CommonBase.base.LibApplication
import com.example.library.R
import java.io.Serializable

object BaseUtilsKT {
    /**
     * Holds -1 until a lookup succeeds; verCode treats any value at or below zero as not yet
     * loaded.
     */
    private var mVerCode: Int = -1

    /**
     * Every argument is optional; the returned Intent gets the map entries first, then the
     * bundle's extras, and a RuntimeException is thrown for a null or unsupported map value.
     */
    fun getIntentByMapOrBundle(
        context: Context? = null,
        clz: Class<out Activity>? = null,
        map: Map<String, *>? = null,
        bundle: Bundle? = null
    ): Intent {
        // Only when both context and class are given does the Intent target that activity;
        // otherwise it has no component set.
        val intent = if (context != null && clz != null) {
            Intent(context, clz)
        } else {
            Intent()
        }
        if (!map.isNullOrEmpty()) {
            for ((key, value) in map) {
                // The first matching branch wins, so String is caught before the wider
                // CharSequence and Parcelable before Serializable; a null value matches no type
                // and reaches the throwing else.
                when (value) {
                    is Boolean -> intent.putExtra(key, value)
                    is BooleanArray -> intent.putExtra(key, value)
                    is Byte -> intent.putExtra(key, value)
                    is ByteArray -> intent.putExtra(key, value)
                    is Char -> intent.putExtra(key, value)
                    is CharArray -> intent.putExtra(key, value)
                    is Short -> intent.putExtra(key, value)
                    is ShortArray -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is IntArray -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is LongArray -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is FloatArray -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is DoubleArray -> intent.putExtra(key, value)
                    is String -> intent.putExtra(key, value)
                    is CharSequence -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Bundle -> intent.putExtra(key, value)
                    is Intent -> intent.putExtra(key, value)

                    is ArrayList<*> -> {
                        when (value.getOrNull(0)) {
                            is String -> intent.putExtra(key, value)
                            is Parcelable -> intent.putExtra(key, value)
                            is Int -> intent.putExtra(key, value)
                            is CharSequence -> intent.putExtra(key, value)
                            else -> throw RuntimeException("不支持此类型 $value")
                        }
                    }

                    is Array<*> -> {
                        // Dispatch on the runtime component type of the array
                        @Suppress("UNCHECKED_CAST")
                        if (value.isArrayOf<String>()) {
                            intent.putExtra(key, value as Array<String>)
                        }else if (value.isArrayOf<Parcelable>()) {
                            intent.putExtra(key, value as Array<Parcelable>)
                        }else if (value.isArrayOf<CharSequence>()) {
                            intent.putExtra(key, value as Array<CharSequence>)
                        }else{
                            throw RuntimeException("不支持此类型 $value")
                        }
                    }

                    else -> throw RuntimeException("不支持此类型 $value")
                }
            }
        }
        // Added after the map, so a bundle key equal to a map key replaces the map's value.
        bundle?.let { intent.putExtras(it) }
        return intent
    }

    /**
     * 获取版本号
     */
    @JvmStatic
    val verCode: Int
        get() {
            // A failed lookup leaves -1, so the package manager is queried again on the next read.
            if (mVerCode <= 0) {
                try {
                    val con = LibApplication.getAppContext().applicationContext
                    mVerCode = con.packageManager.getPackageInfo(con.packageName, 0).versionCode
                } catch (e: Exception) {
                    // Failures are only printed, and the caller then receives -1.
                    e.printStackTrace()
                }
            }
            return mVerCode
        }

    /**
     * 播放时间格式化
     */
    @JvmStatic
    fun getPlayTimeFormat(con: Context, time: Long): String? {
        val dTime = System.currentTimeMillis()
        // Zero means no time recorded, so null is returned instead of a label.
        if (time == 0L) {
            return null
        }
        var del: Long = dTime - time
        // Uses the absolute gap, so a time in the future gets the same label as one equally far in
        // the past.
        if (del < 0) {
            del = 0 - del
        }
        // Whole hours and days, truncated. Example: 30 hours gives day 1, shown as "1".
        val hour: Int = (del / (1000 * 60 * 60)).toInt()
        val day: Int = (hour / 24)
        var playTimeStr = StringBuilder()
        if (day > 0) {
            playTimeStr.append(
                con.getString(
                    R.string.kk_play_days_ago, day.toString()
                )
            )
        } else if (hour < 3) {
            // Reached only when day is 0; any gap under three hours, such as 2.5 hours giving hour
            // 2, shares one fixed string.
            playTimeStr.append(con.getString(R.string.kk_play_right_ago))
        } else {
            // From 3 to 23 hours the truncated hour count fills the format, so 5.9 hours shows 5.
            playTimeStr.append(con.getString(R.string.kk_play_hours_ago, hour.toString()))
        }
        return playTimeStr.toString()
    }
}
