package com.landatro.applock.service;

import R1.f_2;
import R1.h_2;

/**
 * Posted by AdLoadCallback after a banner of the lock service failed to load: counts the attempt
 * (which doubles the next wait) and loads that banner again. slot 0 is the first banner, 1 the
 * second.
 */
public final class DelayedCheckRunnable implements Runnable {
    public final AppCheckService owner;
    public final int slot;

    public DelayedCheckRunnable(AppCheckService owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void run() {
        h_2 banner;
        if (slot == 0) {
            owner.pendingCount++;
            banner = AppCheckService.firstBannerAdView;
        } else {
            owner.checkCount++;
            banner = AppCheckService.secondBannerAdView;
        }
        if (banner != null) {
            banner.a(new f_2(new D4.d_2(12)));
        }
    }
}
