/*
 * Hosts a full-screen WebView showing a page from the app's assets, plus an AdView. One
 * MediaPlayer for the exit sound is created in onCreate. The Back-key prompt starts it on Yes, and
 * onDestroy releases it either at once or when playback ends.
 */
package pelbetra.hra.com.pelbetra;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertController;

import c.b.c.g;
import c.b.c.j;

import com.google.android.gms.ads.AdView;
import com.hra.refleksi.R;

import d.b.b.a.b.c_2;

public class MainActivity extends j {

    public MediaPlayer mediaPlayer;
    public WebView webView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back button asks before leaving the app
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Each Back press builds a new prompt with its own Yes and No listeners. Returning
            // true consumes the event, so the default Back handling never runs.
            g.a builder = new g.a(MainActivity.this);
            AlertController.b_2 p = builder.a;
            p.c = R.drawable.alert;

            p.e = "Anda Ingin Keluar ?";

            DialogInterface.OnClickListener dialogClickListener;
            dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finish() comes first, so the sound plays while the activity closes;
                    // onDestroy then keeps the player alive until playback completes.
                    finish();
                    mediaPlayer.start();
                }
            };
            p.g = "Yes";
            p.h = dialogClickListener;

            // The No listener does nothing, so the activity stays open.
            dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };

            p.i = "No";
            p.j = dialogClickListener;

            builder.a()
                    .show();
            return true;
        }
        // If it wasn't the Back key, bubble up to the default system behavior
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //hide statusbar of Android
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        webView = findViewById(R.id.webview);

        // The player is created once and reused for every exit; onDestroy is the only place it is
        // released.
        mediaPlayer = MediaPlayer.create(this,R.raw.exit);

        AdView mAdView = findViewById(R.id.adView);
        c_2 adRequest = new c_2.b_2().a();
        mAdView.a(adRequest);

        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, clicked links would be handed to another app; with this client
        // the WebView loads them itself.
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        webView.loadUrl("file:///android_asset/daftar.html");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An exit sound still playing is released when it ends.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        // The completion listener is set before this check, so a sound still playing releases the
        // player when it ends; if nothing is playing, the player is released now.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.release();
        }
    }

    public class UrlLoadingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The base implementation returns false, so every URL keeps loading inside this
            // WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
