// Stand-in for Play Billing's QueryProductDetailsParams.Product builder (billing, not served), under
// the name its caller uses: a = product id, b = product type, a() builds (the product is the
// builder).
package O3;

public final class b_2 {
    public String a;
    public String b;

    public b_2 a() {
        return this;
    }
}
