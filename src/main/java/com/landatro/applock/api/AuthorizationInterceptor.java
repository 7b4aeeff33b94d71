/*
 * Copies each outgoing request, adds an Authorization header to the copy, and passes it on down
 * the chain.
 */
package com.landatro.applock.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor
{
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Authorization", "");
        return chain.proceed(builder.build());
    }
}
