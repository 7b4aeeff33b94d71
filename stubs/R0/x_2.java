// Stand-in for Play Billing's table of fixed BillingResults (billing, not served), under the name
// its callers use: c billing unavailable, d developer error (already connecting), i OK, j service
// disconnected (client closed), k user canceled.
package R0;

public final class x_2 {
    public static final f_2 c = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 d = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 i = new f_2(0, "");
    public static final f_2 j = new f_2(-1, "Client was already closed and can't be reused.");
    public static final f_2 k = new f_2(1, "User canceled.");

    private x_2() {
    }
}
