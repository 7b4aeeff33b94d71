// Stand-in for Google Mobile Ads' internal client registry (play-services-ads, not served), under
// the name its caller uses: q_2.f.b is the broker handed to l_2.
package Y1;

public final class q_2 {
    public static final q_2 f = new q_2();

    public final Object b = new Object();
}
