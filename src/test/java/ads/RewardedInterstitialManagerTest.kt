/*
 * Starts a Koin container holding one PreferenceStore for each test. It then loads and shows a
 * rewarded ad through RewardedInterstitialManager, recording rewards and dismissals through the
 * manager's callbacks, which setUp replaces.
 */
package ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.keyboard.settings.PreferenceStore
import com.google.android.gms.ads.StandInAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedInterstitialManagerTest {
    private val rewards = mutableListOf<Boolean>()
    private var dismissed = 0

    @Before
    fun setUp() {
        // stopKoin runs first because startKoin throws while a container from an earlier test is
        // still running.
        stopKoin()
        startKoin { modules(module { single { PreferenceStore(RuntimeEnvironment.getApplication()) } }) }
        StandInAds.reset()
        RewardedInterstitialManager.rewardedAd = null
        RewardedInterstitialManager.isAdLoaded = false
        RewardedInterstitialManager.isLoading = false
        // Each reward flag is appended to rewards, so the list shows both how often the callback
        // ran and with which value.
        RewardedInterstitialManager.rewardCallback = { rewards.add(it); Unit }
        RewardedInterstitialManager.dismissCallback = { dismissed++; Unit }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInAds.reset()
    }

    @Test
    fun rewardedShowReachesTheRewardCallback() {
        StandInAds.fillWithBlankAds(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RewardedInterstitialManager.INSTANCE.loadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RewardedInterstitialManager.isAdLoaded)

        RewardedInterstitialManager.showAd(activity)
        // The reward arrives during showAd itself, before any idle. A single true means exactly
        // one reward was granted.
        assertEquals(listOf(true), rewards)
        // Idling runs the close of the ad and the reload that follows it.
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the ad runs the dismiss callback and loads the next ad.
        assertEquals(1, dismissed)
        assertTrue(RewardedInterstitialManager.isAdLoaded)
    }

    @Test
    fun noAdMeansNoReward() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RewardedInterstitialManager.INSTANCE.loadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Without fill, the load ends with isAdLoaded still false.
        assertFalse(RewardedInterstitialManager.isAdLoaded)

        RewardedInterstitialManager.showAd(activity)
        // showAd with nothing loaded neither grants a reward nor runs the dismiss callback.
        assertEquals(emptyList<Boolean>(), rewards)
        assertEquals(0, dismissed)
    }
}
