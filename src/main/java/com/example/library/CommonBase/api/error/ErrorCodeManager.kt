/*
 * Keeps a process-wide registry of IErrorCode handlers and turns an error code into a message plus
 * a side effect, such as a toast or a global token-out flag. The handlers live in a SparseArray in
 * the companion object, shared by all callers, and the order of registration decides which handler
 * answers first.
 */
package com.example.library.CommonBase.api.error

import android.util.SparseArray

import com.alibaba.android.arouter.launcher.ARouter
import com.example.library.CommonBase.base.LibApplication
import com.example.library.CommonBase.core.AppConstant
import com.example.library.CommonBase.utils.ToastUtil

class ErrorCodeManager private constructor() {

    init {
        ARouter.getInstance().inject(this)
    }
    fun registErrorCode(iErrorCode: IErrorCode) {
        // Each handler takes the key after the last one, so the lookup loop asks them in the order
        // they were registered.
        val key = if (errorCodeArray.size() == 0) 1 else errorCodeArray.keyAt(errorCodeArray.size() - 1) + 1
        errorCodeArray.append(key, iErrorCode)
    }

    fun unRegistErrorCode(iErrorCode: IErrorCode) {
        // indexOfValue compares by identity and returns the first match, so a handler registered
        // twice needs two calls to remove.
        val index = errorCodeArray.indexOfValue(iErrorCode)
        if (index >= 0) {
            errorCodeArray.removeAt(index)
        }
    }

    fun getHttpErrorMsg(errorCode: Long, msg: String): String {
        //根据错误code，获取对应的错误信息
        for (index in 0 until errorCodeArray.size()) {
            // The first handler that returns a non-null bean decides the result, and later
            // handlers are not asked.
            val error = errorCodeArray.valueAt(index).getHttpErrorBean(errorCode) ?: continue
            val activity = LibApplication.getAppContext().currentActivity
            when (error.type) {
                IErrorCode.DIALOG ->
                    if (needError) {
                        // The first DIALOG error only clears the flag.
                        needError = false
                    }
                IErrorCode.DIALOG_TOKEN_OUT ->
                    //用户被登录
                    AppConstant.isTokenOut = true
                IErrorCode.TOAST ->
                    ToastUtil.showShortToast(error.msg)
            }
            return error.msg
        }
        // No handler recognised the code, so the caller's message is returned unchanged; with an
        // empty registry this always happens.
        return msg
    }

    companion object {
        private var needError = true
        private var needTokenOut = true
        private var needUpdatePop = true

        @JvmStatic
        var errorCodeArray = SparseArray<IErrorCode>()

        @JvmStatic
        val instance: ErrorCodeManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){ErrorCodeManager()}
    }
}
