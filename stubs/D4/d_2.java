// Stand-in for Google Mobile Ads' AdRequest.Builder (play-services-ads, not served), under the
// name its callers use: D4.d_2(12) makes an empty request builder (the kind is the merged class's
// constructor tag).
package D4;

public final class d_2 {
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }
}
