// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served), under the name its
// callers use: built from the request builder D4.d_2.
package R1;

public final class f_2 {
    public final D4.d_2 a;

    public f_2(D4.d_2 builder) {
        this.a = builder;
    }
}
