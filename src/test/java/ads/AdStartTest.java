/*
 * Builds two setup activities and uses the StandInAds counters to check that the ad SDK
 * initializes once, that an interstitial and an app-open ad both load, and that exactly one
 * app-open ad shows when the app returns to the foreground. setUp resets the static flags of
 * ApphcClasshc and the ad managers to their unloaded values before any activity is built.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The ad start that follows the consent step, through the setup screen and the real Application.
 * Its own sandbox: the process lifecycle observers that other tests' starts registered are not here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads")
public class AdStartTest {
    private ActivityController<setuphcActivityhch> first;
    private ActivityController<setuphcActivityhch> second;

    @Before
    public void setUp() {
        // Android creates the manifest's providers when the process starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        StandInAds.reset();
        // Every load now fills with a blank ad, so both the interstitial and the app-open load
        // succeed.
        StandInAds.fillWithBlankAds(true);
        ApphcClasshc.started.set(false);
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.isLoading = false;
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isAdLoaded = false;
    }

    @After
    public void tearDown() {
        // first was already paused and stopped inside the test, so only destroy remains. second
        // was resumed again, so it goes through pause and stop before destroy.
        first.destroy();
        second.pause().stop().destroy();
        StandInAds.reset();
    }

    @Test
    public void consentStartsAdsOnceAndTheAppOpenAdShowsOnReturn() {
        first = Robolectric.buildActivity(setuphcActivityhch.class).setup();
        // Idling runs the callbacks posted by the loads, so the flags below describe finished
        // loads.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, StandInAds.initializeCount);
        assertTrue(InterstitialAdManager.isAdLoaded);
        // The reference is kept so the end of the test can check that a new ad replaced it.
        AppOpenAd loaded = AppOpenAdManager.appOpenAd;
        assertNotNull(loaded);

        // A second consent result starts nothing again.
        second = Robolectric.buildActivity(setuphcActivityhch.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1 after a second setup: the ad start does not repeat.
        assertEquals(1, StandInAds.initializeCount);

        // The app goes to the background and comes back: one app-open ad shows.
        first.pause().stop();
        second.pause().stop();
        // ProcessLifecycleOwner reports the app stopped only after a short delay, so the clock is
        // advanced a full second while both activities are stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        second.start().resume();
        // This idle lets the show and the close of the blank ad run before the counters are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, StandInAds.showCount);
        // Closing it clears the shown ad and loads the next one.
        assertNotSame(loaded, AppOpenAdManager.appOpenAd);
        assertNotNull(AppOpenAdManager.appOpenAd);
    }
}
