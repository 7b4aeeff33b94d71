// Stand-in for Google Mobile Ads' internal remote-service creator (play-services-ads, not served),
// under the name its caller uses: d(context, false) gives the ad inspector service, which has no
// ads service behind it.
package Y1;

import android.content.Context;
import android.os.RemoteException;

public final class l_2 {
    public final Object a;
    public final Context b;

    public l_2(Object broker, Context context) {
        this.a = broker;
        this.b = context;
    }

    public Object d(Context context, boolean remoteOnly) {
        return (d0_2) listener -> {
            throw new RemoteException("no ads here");
        };
    }
}
