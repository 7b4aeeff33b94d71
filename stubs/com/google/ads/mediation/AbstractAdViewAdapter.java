// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (play-services-ads, not served): the AdMob
// mediation adapter type its callers name. Nothing mediates here: no ads load.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
