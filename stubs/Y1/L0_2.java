// Stand-in for Google Mobile Ads' internal ad-inspector-closed binder (play-services-ads, not
// served), under the name its caller uses.
package Y1;

public final class L0_2 {
}
