/*
 * Shows a full-screen splash while the object in adInterstitial loads, then moves on to
 * MainActivity. After a delay, d() is called if the ad reports ready, and the listener given to
 * adInterstitial.b then starts MainActivity from its a() callback. Otherwise MainActivity is
 * started directly. onPause finishes the splash, which also stops the delayed step from acting
 * once the user has left.
 */
package pelbetra.hra.com.pelbetra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.WindowManager;

import c.b.c.j;

import com.hra.refleksi.R;

import d.b.b.a.b.c_2;
import d.b.b.a.b.g;
import d.b.b.a.b.k.b.z;

public class flash extends j {

    public g adInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adInterstitial = new g(this);
        adInterstitial.c("YOUR_AD_UNIT_ID");
        c_2 intAd = new c_2.b_2().a();
        adInterstitial.a(intAd);
        adInterstitial.b(new d.b.b.a.b.a() {
            @Override
            public void a() {
                startActivity(new Intent(flash.this, MainActivity.class));
            }
        });

        // After 3000 ms (3 s), unless the splash was left, the interstitial is shown if it is
        // ready; otherwise the app goes straight to MainActivity.
        new Handler().postDelayed(
                new Runnable(){
                    @Override
                    public void run(){
                        // onPause calls finish(), so leaving the splash before the delay ends
                        // makes this return without starting anything.
                        if (isFinishing()) {
                            return;
                        }
                        // Check whether the interstitial has loaded
                        boolean adReady;
                        try {
                            z adService = adInterstitial.a_4.f;
                            // With no service object yet, the ad counts as not ready, so the app
                            // moves straight on.
                            if (adService != null) {
                                adReady = adService.h();
                            } else {
                                adReady = false;
                            }
                        } catch (RemoteException e) {
                            // A failed check also counts as not ready, so the app still moves on
                            // to MainActivity.
                            c.p.a.V("Failed to check if ad is ready.", e);
                            adReady = false;
                        }
                        if (adReady) {
                            adInterstitial.d();
                        } else {
                            startActivity(new Intent(flash.this, MainActivity.class));
                        }

                    }
                },3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing here keeps the splash out of the back stack, so Back in MainActivity does not
        // return to it.
        finish();
    }
}
