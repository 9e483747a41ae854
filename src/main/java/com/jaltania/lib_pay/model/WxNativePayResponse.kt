/*
 * Scan-to-pay response whose info.qr carries the code content; every field has a default.
 */
package com.jaltania.lib_pay.model

/**
 * Describe: 微信扫码
 */
data class WxNativePayResponse(
        var aoid: String? = null,
        val expires_in: Int = 0,
        val info: Info = Info(""),
        val status: String = ""
) {
    data class Info(
            val qr: String
    )
}
