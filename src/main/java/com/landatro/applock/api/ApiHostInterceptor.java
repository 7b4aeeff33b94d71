package com.landatro.applock.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends the API calls to the server the system property applock.api.url names (a local stand-in of
 * the backend on this machine); without it they go to the host ApiService names.
 */
public final class ApiHostInterceptor implements Interceptor
{
    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request request = chain.request();
        HttpUrl target = HttpUrl.parse(System.getProperty("applock.api.url", ""));
        if (target == null) return chain.proceed(request);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
