// Stand-in for Play Billing's internal log event (billing, not served): why, for which operation,
// with which result.
package com.google.android.gms.internal.play_billing;

import R0.f_2;

public final class zzga {
    public final int reason;
    public final int operation;
    public final f_2 result;

    public zzga(int reason, int operation, f_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ", " + result;
    }
}
