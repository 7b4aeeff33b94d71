// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads, not served), under
// the name its callers use: a() clicked, b() dismissed, c(error) failed to show, d() impression,
// e() showed. All empty by default.
package R1;

public abstract class k_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
