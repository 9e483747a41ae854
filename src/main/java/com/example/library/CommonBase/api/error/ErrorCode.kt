/*
 * Turns a numeric error code into a localized message and a display type, and packs both into an
 * ErrorBean for ErrorCodeManager. getHttpErrorBean treats a code as known only when
 * getHttpErrorMsg gives something other than the generic base_error text.
 */
package com.example.library.CommonBase.api.error

import com.example.library.CommonBase.base.LibApplication
import com.example.library.R

open class ErrorCode : IErrorCode {

    override fun getHttpErrorBean(errorCode: Long): ErrorBean? {
        // Example: 30001005 maps to error_token_out_content, which differs from base_error, so a
        // bean with DIALOG_TOKEN_OUT is returned. 404 maps to base_error, so the result is null.
        // Unless getHttpErrorMsg is overridden, only 30001005, 105 and 30000002 ever produce a
        // bean.
        return if (LibApplication.getAppContext().getString(R.string.base_error)
                != getHttpErrorMsg(errorCode)
            )
                ErrorBean(
                    errorCode,
                    getHttpErrorMsg(errorCode),
                    getErrorViewerType(errorCode)
                )
            else
                null
    }

    override fun getHttpErrorMsg(errorCode: Long): String {
        val error = when (errorCode) {
            ERROR_TOKEN_OUT ->  //TOKEN 错误
            {
                R.string.error_token_out_content
            }
            ERROR_CONNECT -> {
                //没有网络连接
                R.string.error_no_network
            }
            NEED_UPDATE_ERROR -> {// 当前版本过低，请升级到最新版本后重试
                R.string.product_need_update
            }
            else -> R.string.base_error
        }
        // The text is read from the application context at call time, so it follows the app's
        // current locale.
        return LibApplication.getAppContext().getString(error)
    }

    /**
     * The type selects how the error is shown. ErrorCodeManager acts on TOAST, DIALOG and
     * DIALOG_TOKEN_OUT. Any unlisted code gets DIALOG.
     */
    override fun getErrorViewerType(errorCode: Long): Int {
        when (errorCode) {
            ERROR_404 ->
                return IErrorCode.TOAST
            ERROR_SUCCESS, ERROR_CONNECT ->
                return IErrorCode.HIDE
            NEED_UPDATE_ERROR ->
                return IErrorCode.DIALOG_UPDATE
            ERROR_TOKEN_OUT, ERROR_VISITOR ->
                return IErrorCode.DIALOG_TOKEN_OUT
            else -> {}
        }
        // Example: 10001002 matches no branch and gets DIALOG.
        return IErrorCode.DIALOG
    }

    companion object {
        const val ILLEGAL_SMS_TYPE = 10001001L                //获取短信验证码 类型不合法
        const val ILLEGAL_MOBILE_NUMBER = 10001002L           //非法的手机号
        const val SUBMIT_TOO_FREQUENTLY = 10001003L           //提交太频繁
        const val SMS_SENDING_REACHES_THE_DAILY_LIMIT = 10001004L  //当前手机号发送消息条数已达短信每日限制
        const val ID_OCCUPIED = 10101004L                     //ID号被占用
        const val ID_INPUT_FORMAT_ERROR = 30001011   // 身份证号码格式错误
        const val ERROR_SUCCESS = 0L                      //没有错误
        const val ERROR_404 = 404L                          //404错误
        const val ERROR_CONNECT = 105L                      //没有网络连接
        const val ERROR_TOKEN_OUT = 30001005L                     // TOKEN 错误
        const val ERROR_VISITOR = 30002001L                //游客状态下不能报名课堂
        const val ERROR_UNKNOWN_HOST = 106L                //主机地址错误
        const val NEED_UPDATE_ERROR = 30000002L                //当前版本过低，请升级到最新版本后重试
    }
}
