package com.landatro.applock.api;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService
{
    /**
     * Kotlin suspend function seen from Java; the Continuation carries the result.
     */
    @FormUrlEncoded
    @POST("https://www.api-calls.example/vendor/vendor/api/auth/without_token_forgot_password_mail")
    Object postForgetPasswordMail(@FieldMap HashMap<String, String> params, Continuation continuation);
}
