/*
 * Robolectric tests of the rewarded unlock on the theme preview. Each test opens the preview for a
 * premium gradient model with isRewarded set, taps Apply and reads the default shared preferences.
 * StandInAds decides whether an ad can load. It and the static fields of
 * RewardedInterstitialManager both outlive a single test, so resetAds wipes them around every
 * test.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;
import com.google.android.gms.ads.StandInAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.RewardedInterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class ThemePreviewActivityTest {

    /**
     * Runs before and after each test, so a fill flag or loaded ad left by one test cannot unlock
     * the theme in the next.
     */
    @Before
    @After
    public void resetAds() {
        StandInAds.reset();
        RewardedInterstitialManager.rewardedAd = null;
        RewardedInterstitialManager.isAdLoaded = false;
        RewardedInterstitialManager.isLoading = false;
        RewardedInterstitialManager.isShowingLoadingDialog = false;
    }

    static ThemePreviewActivity premiumPreview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemePreviewActivity.class);
        intent.putExtra("themeModel", new ThemeModelhc(2, R.drawable.bg_add_theme_gradient_3, R.drawable.bg_kbd_twenty_persent_white, R.color.white, "gradient_theme_me", false));
        intent.putExtra("isRewarded", true);
        return Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get();
    }

    @Test
    public void premiumGradientStaysLockedWithoutAnAd() {
        ThemePreviewActivity activity = premiumPreview();
        activity.getBinding().btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The default true means this also passes when the key was never written; only an explicit
        // false would mean unlocked.
        assertTrue(preferences.getBoolean("gradient_theme2", true));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void premiumGradientUnlocksWhenTheRewardArrives() {
        // Without fill, the load gets a no-fill error and Apply acts as in the locked test.
        StandInAds.fillWithBlankAds(true);
        ThemePreviewActivity activity = premiumPreview();
        RewardedInterstitialManager.INSTANCE.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().btnApply.performClick();
        // Moves the main-looper clock two seconds so delayed work started by Apply runs; the plain
        // idle after it runs whatever that work posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertFalse(preferences.getBoolean("gradient_theme2", true));
        assertEquals(2, preferences.getInt("selected_theme", -1));
        assertTrue(activity.isFinishing());
    }
}
