// Stand-in for Google Mobile Ads' internal settings manager (play-services-ads, not served), under
// the name its caller uses: h() is the process-wide instance; e is its lock, f the ad inspector
// service, g the ad-inspector-closed listener.
package Y1;

public final class N0_2 {
    private static final N0_2 instance = new N0_2();

    public final Object e = new Object();
    public Object f;
    public Object g;

    public static N0_2 h() {
        return instance;
    }
}
