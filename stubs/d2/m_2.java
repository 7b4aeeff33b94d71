// Stand-in for Google Mobile Ads' MediationInterstitialListener (play-services-ads, not served),
// under the name its caller uses: opened and closed events of a mediated interstitial.
package d2;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface m_2 {
    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
