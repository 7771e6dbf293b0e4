/*
 * Implements five unrelated callback interfaces in one class and sends each callback to the object
 * in lifecycleCallback, cast to the type that callback needs. Only onActivityResult reads type,
 * where 4 picks the translation fragment and any other value picks the theme fragment. The other
 * callbacks cast without checking, so each instance must be built with the object its use expects
 * or the cast throws ClassCastException. The consent callback starts the splash screen's ads. It
 * branches on a shared started flag and a stored preference, and it shares the
 * InterstitialAdManager loaded and loading flags with other code.
 */
package androidx.room

import ads.AdConsentManager
import ads.AppOpenAdManager
import ads.InterstitialAdManager
import ads.LanguageInterstitialLoadCallback
import ads.NativeAdHelper
import ads.NormalInterstitialLoadCallback
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.eventstore.MessageRepository
import app.ui.HomeTranslationFragment
import ui.ThemeFragment as ThemeHomeFragment
import app.ui2.AdInitCompleteListener
import app.ui2.NativeAdCacheAction
import app.ui2.NativeAdCacheFallbackAction
import app.ui2.SplashAdAction
import app.ui2.SplashAdListenerTwo
import app.ui2.SplashFinalListener
import app.ui2.SplashLaunchAction
import app.ui2.SplashUiAction
import com.google.android.ump.FormError
import callback.ResultConsumer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.interstatialhinamAdvance.HCOpenManager
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.StartLanguageSelectionActivity
import status.MessageStatus

class w_2(
    val type: Int, val lifecycleCallback: Any
) : ResultConsumer, MessageRepository.MessageMapper, AdConsentManager.ConsentGatheringListener,
    Observer<String>, ActivityResultCallback<ActivityResult> {

     /**
      * A resultCode of -1 is Activity.RESULT_OK, so a cancelled or failed result changes nothing
      * on either branch.
      */
     override fun onActivityResult(result: ActivityResult) {
        when (type) {
            4 -> {
                val fragment = lifecycleCallback as HomeTranslationFragment
                val activityResult = result
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    val results = if (intent != null) {
                        // Speech recognition returns its hypotheses as a string list under this
                        // key, and a missing intent or missing list leaves the input text
                        // unchanged.
                        intent.getStringArrayListExtra("android.speech.extra.RESULTS")
                    } else null
                    if (results != null) {
                        // Only the first hypothesis, the recognizer's best match, is written into
                        // the input field.
                        fragment.binding.etInputText.setText(results[0])
                    }
                }
            }

            else -> {
                val fragment = lifecycleCallback as ThemeHomeFragment
                if (result.resultCode == -1) {
                    // The adapter must already be set, since the !! throws otherwise; the notify
                    // redraws the theme list after the launched screen reports success.
                    val adapter = fragment.adapter!!
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

     /**
      * Marks each row of the cursor as MESSAGE_TOO_OLD and passes the row's second column through
      * unchanged; the return value is always null.
      */
     override fun apply(cursor: Any?): Any? {
        val messageRepository = lifecycleCallback as MessageRepository
        val actualCursor = cursor as Cursor

        // On a fresh cursor moveToNext starts before the first row, so every row is visited once,
        // and an empty cursor makes no updates.
        while (actualCursor.moveToNext()) {
            // Column 0 must hold the integer message id and column 1 a string.
            val messageId = actualCursor.getInt(0)
            val transform = actualCursor.getString(1)
            messageRepository.updateMessage(
                messageId,
                MessageStatus.MessageType.MESSAGE_TOO_OLD,
                transform
            )
        }

        return null
    }

     /**
      * Each new language value is passed on with the repository's current country names, so the
      * list is rebuilt for that language.
      */
     override fun onChanged(newLanguage: String) {
        val activity = lifecycleCallback as StartLanguageSelectionActivity

        activity.mAdapter.setCountries(activity.viewModel.repository.countryNames, newLanguage)
    }

     /**
      * An error is only logged, and ad start-up continues anyway.
      */
     override fun onConsentGathered(error: FormError?) {
        val activity = lifecycleCallback as IntrohcSplashhcScreenhc

        if (error != null) {
            // For example, errorCode 3 with message "x" logs "3: x".
            Log.w("Ads_", String.format("%s: %s", error.errorCode, error.message))
        }

        Log.w("Ads_", "Admob canRequestAds SplashActivity")

        // getAndSet returns the previous value and sets true. The first call therefore sees false
        // and takes the else branch that initializes MobileAds, and every later call skips
        // initialization and only loads ads.
        if (ApphcClasshc.started.getAndSet(true)) {
            Log.w("Ads_", "Admob Already initialized SplashActivty")

            activity.binding.loadingAd.visibility = View.VISIBLE

            // A false or absent SelectedLanguageShownNew means the first-run ad units are used,
            // otherwise the regular interstitial and splash ad.
            if (!activity.preferences.preferences.getBoolean(
                    "SelectedLanguageShownNew",
                    false
                )
            ) {
                NativeAdHelper.nativeAd = null

                AppOpenAdManager.loadFirstSplashAd(
                    activity,
                    SplashLaunchAction(activity)
                )

                // isLoading is set before the request starts, so any later check in this or
                // another path skips a second request; an ad that is already loaded also blocks a
                // new one.
                if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                    InterstitialAdManager.isLoading = true
                    InterstitialAd.load(
                        activity,
                        activity.getString(R.string.interstitial_first),
                        AdRequest.Builder().build(),
                        LanguageInterstitialLoadCallback()
                    )
                }

                // The native ad is requested only if the active network reports Wi-Fi, cellular or
                // Ethernet transport; no network, null capabilities or any other transport skips
                // it.
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                var isConnected = false

                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    if (capabilities != null && (
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                )
                    ) {
                        isConnected = true
                    }
                }

                if (isConnected) {
                    val nativeAdId =
                        activity.getString(R.string.admob_native_Language_Selection_first)
                    NativeAdHelper.loadNativeAd(
                        activity,
                        nativeAdId,
                        NativeAdCacheAction.instance
                    )
                }

            } else {
                if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                    InterstitialAdManager.isLoading = true
                    InterstitialAd.load(
                        activity,
                        activity.getString(R.string.interstitial),
                        AdRequest.Builder().build(),
                        NormalInterstitialLoadCallback()
                    )
                }

                AppOpenAdManager.loadSplashAd(activity, SplashUiAction(activity))
            }

        } else {
            Log.w("Ads_", "Admob initialized SplashActivty")

            // MobileAds is initialized only on this first pass.
            MobileAds.initialize(activity, AdInitCompleteListener(0))

            // ApphcClasshc.instance must be non-null here, and the new object is not kept.
            HCOpenManager(ApphcClasshc.instance!!)
            activity.binding.loadingAd.visibility = View.VISIBLE

            if (!activity.preferences.preferences.getBoolean(
                    "SelectedLanguageShownNew",
                    false
                )
            ) {
                NativeAdHelper.nativeAd = null

                AppOpenAdManager.loadFirstSplashAd(activity, SplashAdAction(activity))

                if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                    InterstitialAdManager.isLoading = true
                    InterstitialAd.load(
                        activity,
                        activity.getString(R.string.interstitial_first),
                        AdRequest.Builder().build(),
                        LanguageInterstitialLoadCallback()
                    )
                }

                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                var hasNetwork = false

                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val caps = connectivityManager.getNetworkCapabilities(network)

                    if (caps != null && (
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                )
                    ) {
                        hasNetwork = true
                    }
                }

                if (hasNetwork) {
                    val adId = activity.getString(R.string.admob_native_Language_Selection_first)
                    NativeAdHelper.loadNativeAd(
                        activity,
                        adId,
                        NativeAdCacheFallbackAction.instance
                    )
                }

            } else {
                if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                    InterstitialAdManager.isLoading = true
                    InterstitialAd.load(
                        activity,
                        activity.getString(R.string.interstitial),
                        AdRequest.Builder().build(),
                        NormalInterstitialLoadCallback()
                    )
                }

                AppOpenAdManager.loadSplashAd(activity, SplashAdListenerTwo(activity))
            }

            // When a branch above has already set isLoading, this check skips the interstitial
            // request.
            if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                InterstitialAdManager.isLoading = true
                InterstitialAd.load(
                    activity,
                    activity.getString(R.string.interstitial),
                    AdRequest.Builder().build(),
                    NormalInterstitialLoadCallback()
                )
            }

            AppOpenAdManager.loadSplashAd(activity, SplashFinalListener(activity))
        }

        // Every path ends here, and the asynchronous ad loads above may still be pending when it
        // runs.
        activity.waitForAWhile()
    }

}
