package com.landatro.applock.api;

import java.util.HashMap;

import com.landatro.applock.categoryResponse.PasswordRecoveryModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService
{
    /**
     * Kotlin suspend function seen from Java; the Continuation carries the result, whose type
     * Retrofit reads to parse the response.
     */
    @FormUrlEncoded
    @POST("https://www.api-calls.example/vendor/vendor/api/auth/without_token_forgot_password_mail")
    Object postForgetPasswordMail(@FieldMap HashMap<String, String> params, Continuation<? super PasswordRecoveryModel> continuation);
}
