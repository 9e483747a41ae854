/*
 * Retrofit endpoint declarations for user registration, login and password reset by SMS code,
 * meant to be turned into a client through Retrofit.create.
 */
package com.example.library.CommonBase.module.api;

import com.example.library.CommonBase.module.entry.PasswordBean;
import com.example.library.CommonBase.module.entry.UserResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface BmobApi {

    @POST("1/users")
    Call<UserResponse> registerUser(@Body UserResponse.User entity);

    /**
     * Each map entry becomes one query parameter on the login GET request.
     */
    @GET("1/login")
    Call<UserResponse> loginUser(@QueryMap Map<String, Object> map);

    /**
     * The SMS code is substituted into the URL path, and the password bean is sent as the request
     * body.
     */
    @PUT("1/resetPasswordBySmsCode/{smsCode}")
    Call<ResponseBody> resetPassword(@Path("smsCode") String smsCode, @Body PasswordBean passwordBean);
}
