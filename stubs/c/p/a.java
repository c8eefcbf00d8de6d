// Stand-in for the ad service's logger.
package c.p;

import android.util.Log;

public class a {
    public static void V(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
