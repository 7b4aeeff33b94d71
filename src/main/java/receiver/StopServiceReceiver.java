package receiver;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Local broadcast "com.landatro.applock.StopService": takes the service out of the foreground and
 * stops it. kind tells which service registered it (4: AppCheckService).
 */
public final class StopServiceReceiver extends BroadcastReceiver {
    public final Service service;
    public final int kind;

    public StopServiceReceiver(Service service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.landatro.applock.StopService".equals(intent.getAction())) {
            service.stopForeground(true);
            service.stopSelf();
        }
    }
}
