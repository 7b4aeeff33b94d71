// Stand-in for Google Mobile Ads' internal ad inspector service interface (play-services-ads, not
// served), under the name its caller uses: zzm opens the ad inspector.
package Y1;

import android.os.RemoteException;

public interface d0_2 {
    void zzm(L0_2 listener) throws RemoteException;
}
