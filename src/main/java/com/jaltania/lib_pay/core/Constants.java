/*
 * Interface constants hold the payment account id, its app secret and the payment API base URL.
 */
package com.jaltania.lib_pay.core;

public interface Constants {
    String xorPayAid = "YOUR_XORPAY_AID";
    String appSecret = "YOUR_XORPAY_APP_SECRET";


    /**
     * 支付接口基础URL
     */
    String PAY_API_BASEURL = "https://xorpay.com/api/";

}
