// Stand-in for Play Billing's ProductDetails (billing, not served), under the name its caller
// uses: a = product id, b = product type.
package R0;

public final class n_2 {
    public final String a;
    public final String b;

    public n_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
