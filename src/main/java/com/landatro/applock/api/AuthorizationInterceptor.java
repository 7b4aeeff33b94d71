package com.landatro.applock.api;

import K3.B_2;

import Z5.f_2;

import io.grpc.okhttp.internal.d_2;

import okhttp3.o_2;
import okhttp3.z_2;

public final class AuthorizationInterceptor implements o_2
{
    @Override
    public final z_2 a(f_2 chain)
    {
        B_2 builder = chain.f.a();
        ((d_2) builder.d).a("Authorization", "");
        return chain.b(builder.j());
    }
}
