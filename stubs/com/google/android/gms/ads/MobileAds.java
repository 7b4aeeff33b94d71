// Stand-in for Google Mobile Ads' MobileAds (play-services-ads, not served): there is no ads
// service to start, so initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
