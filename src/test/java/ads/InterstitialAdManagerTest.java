/*
 * Drives InterstitialAdManager.showInterstitialAd and counts the callback's runs in dismissed.
 * Without fill, the callback runs at once and a load starts. With fill, the first request still
 * runs the callback at once while the ad loads. The second request then shows a loading dialog and
 * the ad, and runs the callback only when the ad is dismissed.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private AppCompatActivity activity;
    private int dismissed;

    @Before
    public void setUp() {
        StandInAds.reset();
        // All five static fields are reset, so no test sees flags that another test left behind.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isAdLoaded = false;
        InterstitialAdManager.isAdReady = false;
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isDialogShowing = false;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInAds.reset();
    }

    private void request() {
        InterstitialAdManager.showInterstitialAd(activity, () -> {
            dismissed++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void noFillRunsTheCallbackAtOnceAndFreesTheNextRequest() {
        request();
        // The callback ran before any ad could arrive, while the request started a load.
        assertEquals(1, dismissed);
        assertTrue(InterstitialAdManager.isLoading);
        // Idling delivers the no-fill result that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The no-fill answer clears the flags, so the next request loads again.
        assertFalse(InterstitialAdManager.isLoading);
        assertFalse(InterstitialAdManager.isAdReady);
        request();
        assertEquals(2, dismissed);
        assertTrue(InterstitialAdManager.isLoading);
    }

    @Test
    public void filledAdShowsAfterTheLoadingDialogAndDismissalRunsTheCallback() {
        StandInAds.fillWithBlankAds(true);
        request();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAdManager.isAdReady);
        // The first request, made with no ad ready, still ran the callback at once.
        assertEquals(1, dismissed);

        InterstitialAd shown = InterstitialAdManager.interstitialAd;
        request();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Still 1: with an ad ready, the callback waits for the ad to be dismissed.
        assertEquals(1, dismissed);

        // Advancing the clock lets delayed posts run. The plain idle after it drains what those
        // posts queued, namely the show and its dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, dismissed);
        // The shown ad is used up and the next one is already loaded.
        assertTrue(InterstitialAdManager.isAdReady);
        assertNotSame(shown, InterstitialAdManager.interstitialAd);
    }
}
