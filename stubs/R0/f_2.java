// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing at the version the
// code uses is not served), under the name its callers use: a = response code, b = debug message.
package R0;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
