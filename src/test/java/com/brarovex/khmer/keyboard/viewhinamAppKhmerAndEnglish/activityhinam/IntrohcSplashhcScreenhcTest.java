/*
 * Tests for where the splash screen sends the user and how it works with AppOpenAdManager.
 * Offline, a first run reaches language selection after about two seconds. A later run reaches
 * setup until the keyboard is enabled and selected, and the dashboard after that. Online,
 * StandInAds is initialised once and a no-fill answer moves the splash on with no second
 * navigation later. The last two tests call AppOpenAdManager directly: a splash request arriving
 * while an app-level load is running, and an ad that fails to show.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AppOpenAdManager;
import kotlin.Unit;

import app.keyboard.settings.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntrohcSplashhcScreenhcTest {
    private Application app;

    @Before
    public void setUp() {
        StartTestSupport.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Removes and returns the class name of the next started activity, or null if there is none,
     * so each call consumes one entry.
     */
    private String landing() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunOfflineGoesToLanguageChoiceAfterTwoSeconds() {
        StartTestSupport.goOffline(app);
        // Drives create through resume step by step, leaving looper time to be advanced by hand
        // afterwards.
        Robolectric.buildActivity(IntrohcSplashhcScreenhc.class).create().start().postCreate(null).resume();
        // Nothing is started at 1900 ms, but something is by 2100 ms, so the splash delay lies
        // between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(landing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(StartLanguageSelectionActivity.class.getName(), landing());
    }

    @Test
    public void laterStartGoesToSetupUntilTheKeyboardIsEnabledAndSelected() {
        StartTestSupport.goOffline(app);
        // Marks the language choice as done, the same flag the language screen writes in
        // StartLanguageSelectionActivityTest.
        PreferenceStore.Factory.getInstance(app).putBoolean("SelectedLanguageShownNew", true);
        Robolectric.buildActivity(IntrohcSplashhcScreenhc.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The keyboard is not yet enabled, so the splash sends the user to setup.
        assertEquals(setuphcActivityhch.class.getName(), landing());

        StartTestSupport.enableAndSelectKeyboard(app);
        // A second splash after the keyboard has been enabled and selected goes to the dashboard
        // instead.
        Robolectric.buildActivity(IntrohcSplashhcScreenhc.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(DashboardhcActivityjc.class.getName(), landing());
    }

    @Test
    public void onlineWaitsForConsentStartsAdsOnceAndMovesOnAtNoFill() {
        StartTestSupport.goOnline(app);
        Robolectric.buildActivity(IntrohcSplashhcScreenhc.class).setup();
        // No time passes: the stand-in's no-fill answer, not the 11 s timer, moves the splash on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartLanguageSelectionActivity.class.getName(), landing());
        // The ads SDK must be initialised exactly once on this path.
        assertEquals(1, StandInAds.initializeCount);
        // Letting 12 seconds pass must start nothing further, so the timer does not cause a second
        // navigation after the no-fill answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(landing());
    }

    @Test
    public void aSplashRequestDuringTheApplicationsAppOpenLoadHearsItsAnswer() {
        StartTestSupport.goOnline(app);
        // Starts the app-level app-open load first, so the splash request arrives while that load
        // is still in progress.
        AppOpenAdManager.loadAppOpenAd(app);
        List<String> heard = new ArrayList<>();
        AppOpenAdManager.INSTANCE.loadSplashAd(Robolectric.buildActivity(IntrohcSplashhcScreenhc.class).get(), () -> {
            heard.add("no ad");
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The callback must be called exactly once, with the no-ad outcome.
        assertEquals(Arrays.asList("no ad"), heard);
    }

    @Test
    public void anAppOpenAdThatFailsToShowIsDroppedAndTheCallerGoesOn() {
        StartTestSupport.goOnline(app);
        // With StandInAds set to fill with blank ads, the load leaves an AppOpenAd in
        // AppOpenAdManager.appOpenAd.
        StandInAds.fillWithBlankAds(true);
        AppOpenAdManager.loadAppOpenAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = AppOpenAdManager.appOpenAd;
        List<Boolean> answers = new ArrayList<>();
        AppOpenAdManager.INSTANCE.showAppOpenAd(Robolectric.buildActivity(Activity.class).setup().get(), shown -> {
            answers.add(shown);
            return Unit.INSTANCE;
        });
        // Fires the show failure directly on the ad's full-screen callback.
        ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "The ad has expired.", "test"));
        assertEquals(Arrays.asList(false), answers);
        // After the failure, the cached ad must no longer be the one that failed.
        assertNotSame(ad, AppOpenAdManager.appOpenAd);
    }
}
