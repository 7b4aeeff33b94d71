// Stand-in for Play Billing's service connection (billing, not served), under the name its caller
// uses. There is no billing service behind it: if Play Store's service ever binds, the connection
// is dropped at once and the client goes back to disconnected.
package R0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class u_2 implements ServiceConnection {
    public final b_2 a;
    public final Object b;

    public u_2(b_2 client, Object setupListener) {
        this.a = client;
        this.b = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a.e.unbindService(this);
        a.a = 0;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.a = 0;
    }
}
