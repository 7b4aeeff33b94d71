package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landatro.applock.service.AppCheckService;

/**
 * Registered by AppCheckService for USER_PRESENT and SCREEN_OFF. Either one forgets the app last
 * checked, so the app in front is checked (and locked) again once the phone is back in use.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final int kind;

    public ScreenStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_USER_PRESENT.equals(action) || Intent.ACTION_SCREEN_OFF.equals(action)) {
            AppCheckService.lastPackageName = "";
        }
    }
}
