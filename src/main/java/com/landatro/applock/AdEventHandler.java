/*
 * Ad event callbacks whose behaviour switches on kind. With kind 0 the handler serves
 * MyApplication: when the ad closes or fails, it runs the Function0 held in any and then loads
 * another interstitial. With any other kind it forwards open and close events to the d2.m_2 object
 * in any, passing the AbstractAdViewAdapter held in myApplication.
 */
package com.landatro.applock;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdEventHandler extends R1.k_2 {

    public final int kind;
    /**
     * Cast to MyApplication when kind is 0 and to AbstractAdViewAdapter otherwise, so kind must
     * match the real type or the casts throw ClassCastException.
     */
    public final Object myApplication;
    public final Object any;

    public AdEventHandler(int kind, Object myApplication, Object any) {
        this.kind = kind;
        this.myApplication = myApplication;
        this.any = any;
    }

    @Override
    public void a() {
        if (kind != 0) return;
        String tag = ((MyApplication) myApplication).tag;
    }

    @Override
    public void c(R1.a_2 adError) {
        if (kind != 0) return;
        MyApplication mya = (MyApplication) myApplication;
        String tag = mya.tag;
        ((kotlin.jvm.functions.Function0) any).invoke();
        mya.loadInterstitialAd();
    }

    @Override
    public void d() {
        if (kind != 0) return;
        String tag = ((MyApplication) myApplication).tag;
    }

    @Override
    public final void e() {
        if (kind != 0) {
            ((d2.m_2) any).onAdOpened((AbstractAdViewAdapter) myApplication);
            return;
        }
        String tag = ((MyApplication) myApplication).tag;
    }

    @Override
    public final void b() {
        if (kind != 0) {
            ((d2.m_2) any).onAdClosed((AbstractAdViewAdapter) myApplication);
            return;
        }
        ((kotlin.jvm.functions.Function0) any).invoke();
        H5.c_2 adLock = MyApplication.adLock;
        ((MyApplication) myApplication).loadInterstitialAd();
    }
}
