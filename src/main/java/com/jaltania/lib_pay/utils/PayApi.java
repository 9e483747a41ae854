/*
 * Declares the Retrofit calls to the payment service: two form-encoded order posts and one status
 * query, each parsed as a WxNativePayResponse.
 */
package com.jaltania.lib_pay.utils;

import com.jaltania.lib_pay.model.WxNativePayResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PayApi {
    /**
     * The xdirect=alipay query turns this into the Alipay variant of the path wxPay posts to.
     */
    @POST("pay/8656?xdirect=alipay")
    @FormUrlEncoded
    Call<WxNativePayResponse> aliPay(@FieldMap Map<String, Object> params);

    @POST("pay/8656")
    @FormUrlEncoded
    Call<WxNativePayResponse> wxPay(@FieldMap Map<String, Object> params);

    @GET("query2/8656")
    Call<WxNativePayResponse> getOrderStatus(@QueryMap Map<String, Object> params);
}
