/*
 * Three ways a share can end, each with its own callback and no data.
 */
package com.jaltania.lib_share.util

interface ShareResultCallBack {
    fun onShareSuccess()

    fun onShareFailure()

    fun onShareCancel()
}
