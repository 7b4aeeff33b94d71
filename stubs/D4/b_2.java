// Stand-in for Google Mobile Ads' OnAdInspectorClosedListener (play-services-ads, not served), under
// the name its caller uses: D4.b_2(13) (the kind is the merged class's constructor tag).
package D4;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    public void onAdInspectorClosed(R1.a_2 error) {
    }
}
