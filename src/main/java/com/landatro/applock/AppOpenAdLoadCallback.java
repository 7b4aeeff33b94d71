/*
 * Load callback that records the outcome of an ad load on MyApplication. It clears the loading
 * flag, sets or clears the loaded flag and the stored ad, then runs any pending action.
 */
package com.landatro.applock;

public final class AppOpenAdLoadCallback extends c2.b_2 {
    public final MyApplication application;

    public AppOpenAdLoadCallback(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        c2.a_2 appOpenAd = (c2.a_2) ad;
        MyApplication myApplication = application;
        String tag = myApplication.tag;
        MyApplication.isAdLoading = false;
        MyApplication.isAdLoaded = true;
        myApplication.interstitialAd = appOpenAd;
        kotlin.jvm.functions.Function0 noArgAction = myApplication.pendingAdAction;

        // The pending action runs on success and on failure alike, so a caller waiting for the ad
        // proceeds either way.
        if (noArgAction != null) {
            noArgAction.invoke();
        }
    }

    @Override
    public final void onAdFailedToLoad(R1.l_2 p0) {
        MyApplication myApplication = application;
        String tag = myApplication.tag;
        p0.toString();
        MyApplication.isAdLoading = false;
        MyApplication.isAdLoaded = false;
        myApplication.interstitialAd = null;
        kotlin.jvm.functions.Function0 noArgAction = myApplication.pendingAdAction;

        if (noArgAction != null) {
            noArgAction.invoke();
        }
    }
}
