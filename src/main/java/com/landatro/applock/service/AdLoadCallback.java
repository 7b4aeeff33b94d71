/*
 * Handles banner ad load results for three slots chosen by callbackType: 0 and 1 are the two
 * banners owned by AppCheckService, and any other value is the application's banner. On success it
 * shows that slot's shared static view. On failure it posts a retry to the main looper after
 * 2^count seconds, reading the count from the owner. The owner's runtime class must match the
 * type, or the casts fail.
 */
package com.landatro.applock.service;

import R1.b_2;
import R1.l_2;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.landatro.applock.MyApplication;

import tasks.RetryTask;

public final class AdLoadCallback extends b_2 {

    /**
     * 0 selects the first service banner, 1 the second, and anything else the application banner.
     */
    public final int callbackType;

    public final ContextWrapper owner;

    public AdLoadCallback(ContextWrapper owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    // Schedules another load attempt with an exponential backoff delay.
    @Override
    public final void onAdFailedToLoad(l_2 error) {
        switch (this.callbackType) {
            case 0:
                AppCheckService owner = (AppCheckService) this.owner;
                // Cleared on failure and set again only by case 0 of onAdLoaded.
                AppCheckService.hasPendingAd = false;
                // Example: pendingCount 3 gives 2^3 * 1000 = 8000 ms; the count is only read here,
                // never incremented.
                long pendingDelay = (long) Math.pow(2.0d, owner.pendingCount) * 1000;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedCheckRunnable(owner, 0), pendingDelay);
                return;
            case 1:
                AppCheckService owner2 = (AppCheckService) this.owner;
                long checkDelay = (long) Math.pow(2.0d, owner2.checkCount) * 1000;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedCheckRunnable(owner2, 1), checkDelay);
                return;
            default:
                MyApplication application = (MyApplication) this.owner;
                long delay = (long) Math.pow(2.0d, application.adRequestCount) * 1000;
                new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(application, 4), delay);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.callbackType) {
            case 0:
                super.onAdLoaded();
                AppCheckService.hasPendingAd = true;
                View view = AppCheckService.firstBannerAdView;
                // The static view can be null, and in that case the successful load leaves nothing
                // to show.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                super.onAdLoaded();
                View view2 = AppCheckService.secondBannerAdView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onAdLoaded();
                View view3 = MyApplication.bannerAd;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
