// Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served), under the name its
// callers use: the banner's load events, all empty by default.
package R1;

public abstract class b_2 {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(l_2 error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
