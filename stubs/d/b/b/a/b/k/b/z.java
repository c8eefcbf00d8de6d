// Stand-in for a loaded interstitial's service.
package d.b.b.a.b.k.b;

import android.os.RemoteException;

public interface z {
    boolean h() throws RemoteException;
}
