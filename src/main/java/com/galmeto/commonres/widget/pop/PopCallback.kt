/*
 * Callback pair for a popup's confirm and cancel actions.
 */
package com.galmeto.commonres.widget.pop

/**
 * 描述：弹窗事件
 */
interface PopCallback {
    fun onConfirm()
    fun onCancel()
}
