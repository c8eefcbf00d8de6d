// Stand-in for the ad service's interstitial; no ad server is rebuilt, so no ad is ever ready.
package d.b.b.a.b;

import android.content.Context;

import d.b.b.a.b.k.b.d_2;

public class g {
    public final d_2 a_4 = new d_2();
    private a listener;

    public g(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void a(c_2 request) {
    }

    public void b(a listener) {
        this.listener = listener;
    }

    // No ad to show: it counts as closed at once.
    public void d() {
        listener.a();
    }
}
