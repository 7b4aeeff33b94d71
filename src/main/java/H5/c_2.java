package H5;

import android.content.Context;

import android.app.Activity;

import com.landatro.applock.MyApplication;
import com.landatro.applock.utils.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reaches the running application from code that has no context of its own (MyApplication.adLock):
 * the application, its preferences, its interstitial gate and its remote-command listener. The
 * sign-in screens also hand one to the Google sign-in client as its exception mapper; kind tells
 * the uses apart (19: sign-in client).
 */
public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public MyApplication getInstance() {
        return MyApplication.instance;
    }

    public Context getContext() {
        return MyApplication.instance;
    }

    public Context getAppContext() {
        return MyApplication.instance.getApplicationContext();
    }

    /** The context whose preferences file the pref helpers read. */
    public Context getPreferences() {
        return MyApplication.instance;
    }

    public AppPrefs getAppPreferences() {
        return new AppPrefs(MyApplication.instance);
    }

    /**
     * Runs onOpen now or after the interstitial ad (MyApplication.loadAd); onWait runs while an ad
     * is still loading.
     */
    public void observe(Activity activity, Function0<Unit> onOpen, Function0<Unit> onWait) {
        MyApplication.instance.loadAd(activity, onOpen, onWait);
    }

    /** The user has signed in (or was already): listen to the user's remote commands. */
    public void onUserReady() {
        MyApplication.instance.observeUserDevice();
    }
}
