package com.landatro.applock.api;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import p6.d_2;
import p6.e;
import p6.o_2;

public interface ApiService
{
    /**
     * Kotlin suspend function seen from Java; the Continuation carries the result.
     */
    @e
    @o_2("https://www.api-calls.example/vendor/vendor/api/auth/without_token_forgot_password_mail")
    Object postForgetPasswordMail(@d_2 HashMap<String, String> params, Continuation continuation);
}
