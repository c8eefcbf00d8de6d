/*
 * Exercises the app under Robolectric: the launcher's splash screen handing over to MainActivity
 * after three seconds, the interstitial readiness check on that handover, the main screen's
 * full-screen WebView, and the back-key exit dialog with its sound. setUp builds one MainActivity
 * that the dialog and key tests share through controller and activity. Time moves only when idle
 * pushes the main looper's clock forward, so delayed posts run exactly at the chosen millisecond.
 */
package pelbetra.hra.com.pelbetra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebViewClient;

import com.hra.refleksi.R;

import d.b.b.a.b.k.b.z;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Gives the exit sound a 300 ms length with no preparation delay, which is why the exit
        // test idles 300 ms before it expects the player to reach END.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.hra.refleksi/" + R.raw.exit), new ShadowMediaPlayer.MediaInfo(300, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    // The app's start, from the launcher that the manifest names.
    @Test
    public void launcherOpensMainScreenAfterThreeSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.hra.refleksi");
        long start = SystemClock.uptimeMillis();
        // The splash class is read from the launch intent, so this follows whichever activity the
        // manifest names as launcher.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Subtracts the time setup already used, so the clock stands at 2999 ms after start; if
        // setup took 10 ms, this idles 2989.
        idle(start + 2999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        // One more millisecond reaches 3000, the moment the handover must have happened.
        idle(1);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Pausing after the handover shows the splash finished itself.
        assertTrue(splash.pause().get().isFinishing());
        // A second splash paused before its delay runs out must start nothing even 3000 ms later,
        // so leaving early cancels the handover.
        flash left = Robolectric.buildActivity(flash.class).setup().pause().get();
        idle(3000);
        assertNull(shadowOf(left).getNextStartedActivity());
        System.out.println("flash opened MainActivity showing " + shadowOf(main.webView).getLastLoadedUrl());
    }

    @Test
    public void readyAdIsShownAndAFailedCheckCountsAsNotReady() {
        // A one-element array lets the lambda record that the check ran.
        boolean[] asked = {false};
        // The assignment yields true, so the check reports a ready ad; the stub interstitial
        // counts as closed at once, so MainActivity still follows.
        assertEquals(MainActivity.class.getName(), afterThreeSeconds(() -> asked[0] = true));
        assertTrue(asked[0]);

        // A failing check must be logged and treated as not ready, still leading on to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), afterThreeSeconds(() -> {
            throw new RemoteException();
        }));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Failed to check if ad is ready.") && log.throwable instanceof RemoteException));
    }

    @Test
    public void mainScreenShowsTheAssetPageFullScreenWithLinksInside() throws Exception {
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals("file:///android_asset/daftar.html", shadowOf(activity.webView).getLastLoadedUrl());
        // Throws IOException if daftar.html is absent from the assets.
        activity.getAssets().open("daftar.html").close();
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = activity.webView.getWebViewClient();
        assertTrue(client instanceof MainActivity.UrlLoadingWebViewClient);
        // False means the WebView loads the link itself instead of handing it elsewhere.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "file:///android_asset/daftar.html#1"));
    }

    @Test
    public void backAsksAndYesFinishesWithTheExitSound() {
        AlertDialog dialog = answer(AlertDialog.BUTTON_POSITIVE, "Yes");
        assertEquals("Anda Ingin Keluar ?", shadowOf(dialog).getTitle());
        assertEquals(R.drawable.alert, shadowOf(dialog).getIconId());
        assertTrue(activity.isFinishing());
        // The sound is still STARTED after destroy, so destroying the activity does not cut it
        // off; only its 300 ms end brings END.
        controller.destroy();
        assertEquals(STARTED, shadowOf(activity.mediaPlayer).getState());
        idle(300);
        assertEquals(END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void noLeavesItRunningAndOtherKeysGetTheDefault() {
        AlertDialog dialog = answer(AlertDialog.BUTTON_NEGATIVE, "No");
        assertFalse(activity.isFinishing());
        assertFalse(activity.mediaPlayer.isPlaying());
        // Even without any sound, destroy must bring the player to END.
        controller.destroy();
        assertEquals(END, shadowOf(activity.mediaPlayer).getState());
        // Keys other than back fall through to the default handling, which does not consume A and
        // opens no new dialog.
        assertFalse(press(KeyEvent.KEYCODE_A));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Replaces the readiness check in the interstitial's service holder before the 3000 ms delay
     * elapses, so the handover calls it; returns the class that was started.
     */
    private static String afterThreeSeconds(z adService) {
        flash splash = Robolectric.buildActivity(flash.class).setup().get();
        splash.adInterstitial.a_4.f = adService;
        idle(3000);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Back must be consumed and show the dialog; the button's label is checked before the click,
     * and the looper is idled so work posted by the click, such as finishing, runs.
     */
    private AlertDialog answer(int which, String text) {
        assertTrue(press(KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private boolean press(int keyCode) {
        return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }
}
