// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads, not served), under
// the name its callers use: onAdLoaded gets the c2.a_2 ad, onAdFailedToLoad the error.
package c2;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(R1.l_2 error) {
    }
}
