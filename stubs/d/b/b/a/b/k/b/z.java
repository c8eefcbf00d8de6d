// Stand-in for a loaded interstitial's service.
package d.b.b.a.b.k.b;

import android.os.RemoteException;

public interface z {
    // Whether the ad is ready.
    boolean h() throws RemoteException;
}
