// Stand-in for Google Mobile Ads' AdSize (play-services-ads, not served), under the name its
// callers use: a width and height in dp. h is BANNER, i LARGE_BANNER, j MEDIUM_RECTANGLE.
package R1;

public final class g_2 {
    public static final g_2 h = new g_2(320, 50);
    public static final g_2 i = new g_2(320, 100);
    public static final g_2 j = new g_2(300, 250);

    public final int a;
    public final int b;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
