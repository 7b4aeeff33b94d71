// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served), under the name its
// callers use. The stand-ins report this error for every load: there are no ads here.
package R1;

public class l_2 extends a_2 {
    /** ERROR_CODE_NO_FILL */
    public static final int NO_FILL = 3;

    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static l_2 noAds() {
        return new l_2(NO_FILL, "no ads here", "com.google.android.gms.ads");
    }
}
