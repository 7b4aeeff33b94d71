// Stand-in for Play Billing's QueryProductDetailsParams builder (billing, not served), under the
// name its caller uses: a(list) sets the products, a() builds (the params are the builder).
package R0;

import java.util.List;

public final class p_2 {
    public List<O3.b_2> a;

    public p_2 a(List<O3.b_2> productList) {
        this.a = productList;
        return this;
    }

    public p_2 a() {
        return this;
    }
}
