package app;

import com.landatro.applock.MyApplication;

/**
 * Hands out the running application (MyApplication.holder). The billing helper also passes one
 * to its billing client as the client's configuration; kind tells the uses apart (6: billing).
 */
public final class MyApplicationHolder {
    public final int kind;

    public MyApplicationHolder(int kind) {
        this.kind = kind;
    }

    public MyApplication getInstance() {
        return MyApplication.instance;
    }
}
