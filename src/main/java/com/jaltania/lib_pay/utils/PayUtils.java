/*
 * Starts Alipay and WeChat payments against a remote payment service, records each created order
 * in Bmob, and later queries the service to update that order's status. aliPay and wxPay sign
 * their form fields with an MD5 hash and post them through one lazily built Retrofit instance. On
 * success they pass the reply to commitOrder, which saves an Order and copies its ids, price and
 * pay type into static OrderStatus fields. getOrderStatus reads those fields back, so a status
 * query only updates the right record after a payment call's save has finished.
 */
package com.jaltania.lib_pay.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.example.library.CommonBase.base.LibApplication;
import com.example.library.CommonBase.module.api.BaseInterceptor;
import com.example.library.CommonBase.module.entry.MyUser;
import com.example.library.CommonBase.utils.DialogThirdUtils;
import com.example.library.CommonBase.utils.EncryptUtils;
import com.example.library.CommonBase.utils.StringConverterNewTrueFactory;
import com.example.library.CommonBase.utils.ToastUtil;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.lxj.xpopup.XPopup;
import com.jaltania.lib_pay.activity.BecomeVipSwipeActivity;
import com.jaltania.lib_pay.core.OrderStatus;
import com.jaltania.lib_pay.dialog.CommonSharePayPop;
import com.jaltania.lib_pay.model.WxNativePayResponse;
import com.jaltania.lib_pay.model.entry.Order;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class PayUtils {
    /**
     * Shared by all three request methods; built once by getPayRetrofit and never reset.
     */
    private static Retrofit payRetrofit;

    /**
     * The caller's map is changed in place (sign and order_uid are added), and commitOrder later
     * expects order_id and name as String and price as Double.
     */
    public static void aliPay(Context context, Map<String, Object> params) {
        // Closed in both onResponse and onFailure, so every finished request removes it.
        Dialog dialog = DialogThirdUtils.showWaitDialog(context, false);
        StringBuilder sb = new StringBuilder();
        // Values are joined in the map's own iteration order with no separators, so the caller's
        // map type decides field order; values "VIP", "alipay" and 9.9 give "VIPalipay9.9" before
        // the secret is appended.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // The more field is still sent with the form but left out of the signature.
            if (!"more".equals(entry.getKey())) {
                sb.append(entry.getValue());
            }
        }

        String sign = EncryptUtils.encryptMD5ToString(sb.toString() + "YOUR_PAY_APP_SECRET");
        // sign and order_uid are added only after hashing, so neither is part of the signed
        // string.
        params.put("sign", sign);
        Log.i("sign", "aliPay: " + sb.toString());
        Log.i("sign", "aliPay: " + sign);

        params.put("order_uid", LibApplication.getInstance().getUser_2().getObjectId());

        getPayRetrofit().create(PayApi.class)
                .aliPay(params).enqueue(new Callback<WxNativePayResponse>() {
            @Override
            public void onResponse(Call<WxNativePayResponse> call, Response<WxNativePayResponse> response) {
                DialogThirdUtils.closeDialog(dialog);
                if (response.code() == 200) {

                    WxNativePayResponse payResponse = response.body();
                    // Only a 200 reply whose status is ok saves the order and opens its qr value;
                    // any other reply just shows a toast.
                    if (payResponse.getStatus().equals("ok")) {
                        commitOrder(payResponse, params);

                        // The qr field is treated as a URI and handed to whatever app handles
                        // ACTION_VIEW for it, so the user pays outside this app.
                        Uri alipayqr = Uri.parse(payResponse.getInfo().getQr());
                        Intent intent = new Intent(Intent.ACTION_VIEW, alipayqr);
                        context.startActivity(intent);
                    } else {
                        ToastUtil.showShortToast("支付失败，请联系客服");
                    }
                } else {
                    ToastUtil.showShortToast("支付失败");
                }


            }

            @Override
            public void onFailure(Call<WxNativePayResponse> call, Throwable t) {
                ToastUtil.showShortToast("支付失败");
                DialogThirdUtils.closeDialog(dialog);
            }
        });

    }

    /**
     * Same signing and field rules as aliPay, but the returned qr code is shown inside the app in
     * a popup instead of being opened externally.
     */
    public static void wxPay(Context context, Map<String, Object> params) {
        Dialog dialog = DialogThirdUtils.showWaitDialog(context, false);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!"more".equals(entry.getKey())) {
                sb.append(entry.getValue());
            }
        }

        String sign = EncryptUtils.encryptMD5ToString(sb.toString() + "YOUR_PAY_APP_SECRET");
        params.put("sign", sign);
        Log.i("sign", "wxPay: " + sb.toString());
        Log.i("sign", "wxPay: " + sign);

        params.put("order_uid", LibApplication.getInstance().getUser_2().getObjectId());

        getPayRetrofit().create(PayApi.class)
                .wxPay(params).enqueue(new Callback<WxNativePayResponse>() {
            @Override
            public void onResponse(Call<WxNativePayResponse> call, Response<WxNativePayResponse> response) {
                DialogThirdUtils.closeDialog(dialog);
                // The reply's status field is not checked here; a 200 with a body is enough to
                // proceed.
                if (response.code() == 200 && response.body() != null) {
                    WxNativePayResponse payResponse = response.body();
                    String qr_code = payResponse.getInfo().getQr();
                    // commitOrder reads only the aoid from the reply, so a fresh response carrying
                    // just that value is enough.
                    WxNativePayResponse payResponse1 = new WxNativePayResponse();
                    payResponse1.setAoid(payResponse.getAoid());
                    commitOrder(payResponse1, params);

                    // The popup ignores taps outside it but closes on back; it gets the price as
                    // text and the qr code to display.
                    new XPopup.Builder(context).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(true)
                            .asCustom(new CommonSharePayPop(context,params.get("price").toString(),qr_code))
                            .show();

                } else {
                    ToastUtil.showShortToast("支付失败");
                }


            }

            @Override
            public void onFailure(Call<WxNativePayResponse> call, Throwable t) {
                ToastUtil.showShortToast("支付失败");
                DialogThirdUtils.closeDialog(dialog);
            }
        });
    }


    /**
     * Saves a new Order row for the payment just created and, once Bmob confirms the save,
     * publishes its identifiers to OrderStatus for the later status query.
     */
    private static void commitOrder(WxNativePayResponse payResponse, Map<String, Object> params) {
        Order order = new Order();
        order.setOrderId((String) params.get("order_id"));

        // Any pay_type other than exactly alipay, including a missing one, is stored as 1.
        if ("alipay".equals(params.get("pay_type"))) {
            order.setPayType(0);
        } else {
            order.setPayType(1);
        }

        // The casts throw ClassCastException if price is not a Double or name is not a String.
        order.setPrice((Double) params.get("price"));
        order.setProductName((String) params.get("name"));
        // 2 matches the value getOrderStatus assigns for a new, still unpaid order.
        order.setOrderStatus(2);
        order.setAoid(payResponse.getAoid());
        order.setOrder_uid(BmobUser.getCurrentUser(MyUser.class));


        order.save(new SaveListener<String>() {
            @Override
            public void done(String objId, BmobException e) {
                // OrderStatus is written only on a successful save; after a failed save it keeps
                // whatever an earlier order left there.
                if (e == null) {
                    OrderStatus.orderId = order.getOrderId();
                    OrderStatus.orderObjectId = objId;
                    OrderStatus.aoid = payResponse.getAoid();
                    OrderStatus.orderPrice = (Double) params.get("price");
                    OrderStatus.orderType = order.getPayType();

                } else {
                    Log.e("BMOB", e.toString());
                }
            }
        });
    }


    /**
     * Signs every value in the map, without the more exclusion used by the pay calls, then queries
     * the service and writes the result to the order whose object id OrderStatus holds.
     */
    public static void getOrderStatus(BecomeVipSwipeActivity context, Map<String, Object> sign) {

        StringBuilder sb = new StringBuilder();
        for (Object obj:sign.values()) {
            sb.append(obj);
        }

        String sign1 = EncryptUtils.encryptMD5ToString(sb.toString() + "YOUR_PAY_APP_SECRET");

        sign.put("sign", sign1);
        Log.i("sign", "OrderStatus: " + sign1);

        getPayRetrofit().create(PayApi.class)
                .getOrderStatus(sign).enqueue(new Callback<WxNativePayResponse>() {
            @Override
            public void onResponse(Call<WxNativePayResponse> call, Response<WxNativePayResponse> response) {

                if (response.code() == 200) {

                    // This fresh Order carries only the fields set below and serves as the patch
                    // for the stored record.
                    Order order = new Order();
                    String orderStatus = response.body().getStatus();
                    int result;
                    switch (orderStatus) {
                        case "success":
                            result = 1;        //支付成功
                            break;
                        case "fee_error":
                            result = 3;        //金额错误
                            break;
                        case "expire":
                            result = 5;        //订单过期
                            break;
                        case "new":
                            result = 2;        //暂未支付
                            break;
                        case "payed":
                            result = 0;        //已支付
                            break;
                        case "not_exist":
                            result = 4;        //订单不存在
                            break;
                        default:
                            result = -1;        //不指定
                            break;
                    }

                    // success and payed both become status 1; expire and unknown words set no
                    // status, leaving the Order's default value.
                    switch (result) {
                        case 0:
                        case 1:
                            order.setOrderStatus(1);
                            break;
                        case 2:
                            order.setOrderStatus(2);
                            break;
                        case 3:
                            order.setOrderStatus(3);
                            break;
                        case 4:
                            order.setOrderStatus(4);
                            break;
                    }


                    // Statuses 1, 3 and 4 are written back, while 2 is skipped since commitOrder
                    // already stored it; price and pay type come from OrderStatus so the patch
                    // carries them with the status.
                    if (order.getOrderStatus() != 0 && order.getOrderStatus() != 2) {
                        order.setPrice(OrderStatus.orderPrice);
                        order.setPayType(OrderStatus.orderType);
                        // The update callback does nothing with its result.
                        order.update(OrderStatus.orderObjectId, new UpdateListener() {

                            @Override
                            public void done(BmobException e) {
                            }

                        });

                    }

                    // Only status 1, from success or payed, reaches the activity; other outcomes
                    // show nothing.
                    if (order.getOrderStatus()==1) {

                        context.onPaySuccessResult("恭喜您，支付成功\n如果会员状态没有正常更新请联系客服");

                    }


                } else {
                    ToastUtil.showShortToast("订单查询失败");
                }


            }

            @Override
            public void onFailure(Call<WxNativePayResponse> call, Throwable t) {
                ToastUtil.showShortToast("订单查询失败");
            }
        });

    }



    /**
     * The outer null test skips locking once the instance exists; the inner one stops two threads
     * that both passed the outer test from each building a client.
     */
    private static Retrofit getPayRetrofit() {
        if (payRetrofit == null) {
            synchronized (PayUtils.class) {
                if (payRetrofit == null) {

                    // loggable(false) keeps this interceptor from printing, so requests are not
                    // logged despite the BASIC level.
                    LoggingInterceptor logInterceptor = new LoggingInterceptor.Builder()
                            .loggable(false).setLevel(Level.BASIC)
                            .log(4)
                            .request("Request")
                            .response("Response")
                            .build();

                    // BaseInterceptor is added first, so it sees each request before the logging
                    // interceptor does.
                    OkHttpClient mClient = new OkHttpClient.Builder()
                            .addInterceptor(new BaseInterceptor())
                            .addInterceptor(logInterceptor)
                            .build();

                    // The system property pay.base_url points the calls elsewhere (e.g. a local stand-in);
                    // the callbacks touch views, so they run on the main thread on any host.
                    payRetrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("pay.base_url", "https://xorpay.com/api/"))
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .addConverterFactory(StringConverterNewTrueFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //配合RxJava使用
                            .client(mClient)
                            .build();
                }
            }
        }


        return payRetrofit;
    }

    // Cuts out the WeChat link that starts at "https://open.weixin.qq" and ends before "\";"
    private static String extractUrl(String content) {
        // Both searches run on a lowercased copy, so the markers match in any letter case, while
        // the substring is cut from the original text.
        int startIndex = content.toLowerCase().indexOf("https://open.weixin.qq");
        if (startIndex == -1) {
            return "";
        }
        int endIndex = content.toLowerCase().indexOf("\";");
        if (endIndex == -1) {
            return "";
        }
        // For text holding the link followed by a quote and semicolon, the result runs from the
        // link's first character up to, but not including, that quote.
        return content.substring(startIndex, endIndex);
    }
}
