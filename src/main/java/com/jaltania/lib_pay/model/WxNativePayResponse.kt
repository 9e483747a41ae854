package com.jaltania.lib_pay.model

/**
 * Describe: 微信扫码
 */
data class WxNativePayResponse(
        val aoid: String,
        val expires_in: Int,
        val info: Info,
        val status: String
) {
    /**
     * qr holds the code content for WeChat scan-to-pay.
     */
    data class Info(
            val qr: String
    )
}
