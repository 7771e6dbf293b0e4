/*
 * Keeps one app open ad shared across the app: three loaders fill the appOpenAd slot and
 * showAppOpenAd consumes it. loadAppOpenAd loads quietly in the background, while loadSplashAd and
 * loadFirstSplashAd request their own ad units and hand control back through onNoAdCallback. All
 * loaders share isLoading, so only one request runs at a time, and each skips loading when no
 * Wi-Fi, cellular or Ethernet transport is present. showAppOpenAd clears the slot after each
 * display or show failure and starts the next background load.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import cc.AdLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc

object AppOpenAdManager {

    /**
     * The single cached ad, where non-null means one is ready to show. loadAppOpenAd returns early
     * while it is set, so it must be cleared after use before another load can fill it.
     */
    @JvmField
    var appOpenAd: AppOpenAd? = null
    /**
     * True from the moment any loader starts a request until that request's callback reports a
     * load or a failure; while it is set, every loader skips starting a new request.
     */
    @JvmField
    var isLoading = false
    private var appOpenLoadCallback: AppOpenAdLoadCallback? = null
    /**
     * Set by the splash loaders. It is cleared by loadAppOpenAd, and by the splash callbacks just
     * before they invoke onNoAdCallback, so a splash request notifies its caller at most once.
     */
    @JvmField
    var waitingForLoad = false
    @JvmStatic
    fun loadAppOpenAd(myApplication: Context) {
        // Clearing this here means a splash load still in flight will not call onNoAdCallback when
        // it settles.
        waitingForLoad = false
        // An ad already cached is kept rather than replaced, so this call only loads when the slot
        // is empty.
        if (appOpenAd != null) {
            AdLogger.prepare()
            AdLogger.log("Already loaded App Open From Application Class")
            return
        }
        AdLogger.prepare()
        AdLogger.log("AppOpen Request Sent From Application Class")

        val connectivityManager =
            myApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network or no capabilities the method returns without loading, and
        // isLoading stays as it was.
        val activeNetwork = connectivityManager.activeNetwork ?: return
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return
        // Only the presence of a Wi-Fi, cellular or Ethernet transport is checked; a network on
        // any other transport alone counts as offline.
        val hasInternet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)


        // Both guards must pass. For example, when the device is online but a splash request is
        // still pending, isLoading is true, so nothing new is requested here.
        if (hasInternet && !isLoading) {
            isLoading = true
            AdLogger.prepare()
            AdLogger.log("AppOpen Loading")
            // The qualified name resolves to the package-level ads.AppOpenLoadCallback, not the
            // private nested class of the same name declared below.
            appOpenLoadCallback = ads.AppOpenLoadCallback()
            AppOpenAd.load(
                myApplication,
                myApplication.getString(R.string.app_open_ad),
                AdRequest.Builder().build(),
                appOpenLoadCallback as AppOpenAdLoadCallback
            )
        }
    }

    /**
     * Each splash loader overwrites this, so only the most recent caller's function is kept and
     * run.
     */
    @JvmField
    var onNoAdCallback: (() -> Unit)? = null

    /**
     * onNoAd runs on every outcome: at once when offline, and from AppOpenLoadCallbackAlt on load
     * or failure. If a loadAppOpenAd request is still pending, no load starts and that request's
     * callback (ads.AppOpenLoadCallback) runs onNoAd.
     */
    fun loadSplashAd(activity: IntrohcSplashhcScreenhc, onNoAd: () -> Unit) {
        // This must be set before the load starts, because AppOpenLoadCallbackAlt invokes
        // onNoAdCallback only while this flag is true.
        waitingForLoad = true
        onNoAdCallback = onNoAd
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        if (!hasInternet) {
            onNoAdCallback?.invoke()
            return
        }

        if (!isLoading) {
            isLoading = true
            Log.i("Ads_", "AppOpen Loading")
            appOpenLoadCallback = AppOpenLoadCallbackAlt()
            AppOpenAd.load(
                activity,
                activity.getString(R.string.app_open_ad_spalsh),
                AdRequest.Builder().build(),
                appOpenLoadCallback as AppOpenAdLoadCallback
            )
        }
    }

    /**
     * Works like loadSplashAd, except that it requests the app_open_ad_spalsh_first unit and
     * completes through AppOpenLoadCallbackFirst, whose handlers behave the same as those of
     * AppOpenLoadCallbackAlt. When offline it runs onNoAd at once; when a request is already
     * pending, no new load starts here.
     */
    fun loadFirstSplashAd(activity: IntrohcSplashhcScreenhc, onNoAd: () -> Unit) {
        waitingForLoad = true
        onNoAdCallback = onNoAd
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        if (!hasInternet) {
            onNoAdCallback?.invoke()
            return
        }

        if (!isLoading) {
            isLoading = true
            Log.i("Ads_", "AppOpen Loading")
            appOpenLoadCallback = AppOpenLoadCallbackFirst()
            AppOpenAd.load(
                activity,
                activity.getString(R.string.app_open_ad_spalsh_first),
                AdRequest.Builder().build(),
                appOpenLoadCallback as AppOpenAdLoadCallback
            )
        }
    }

    /**
     * callback(true) fires only after the ad is dismissed. callback(false) fires at once when
     * nothing is cached, after a new load starts, and when showing fails, after the failed ad is
     * dropped and a new load starts.
     */
    fun showAppOpenAd(
        activity: Activity,
        callback: (adShow: Boolean) -> Unit
    ) {
        if (appOpenAd != null) {

            // The content callback is attached before show, so that dismissal and show failures
            // reach this caller's callback.
            appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The slot is cleared before loadAppOpenAd runs, because that method's early
                    // return on a cached ad would otherwise skip the next load.
                    appOpenAd = null
                    Log.i("Ads_", "Show App Open From Application Class")
                    loadAppOpenAd(activity)  // Load the next ad
                    callback.invoke(true)  // Ad dismissed, proceed with the action
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    // The broken ad is dropped, the next one loads and the caller goes on.
                    appOpenAd = null
                    loadAppOpenAd(activity)
                    callback.invoke(false)
                }

                override fun onAdShowedFullScreenContent() {

                }
            })
            appOpenAd?.show(activity)
        } else {
            // appOpenAd is null on this branch, so the load goes ahead if the device is online and
            // no request is pending.
            loadAppOpenAd(activity)
            callback.invoke(false)  // Ad was not ready, proceed with action immediately
        }
    }

    /**
     * Caches the ad and clears isLoading, and touches neither waitingForLoad nor onNoAdCallback.
     */
    private class AppOpenLoadCallback : AppOpenAdLoadCallback() {


        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            isLoading = false

            AdLogger.prepare()
            AdLogger.log("=========================================")
            AdLogger.prepare()
            AdLogger.log("AppOpen From " + ad.adUnitId + " onAdLoaded")
            AdLogger.prepare()
            AdLogger.log("=========================================")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // On failure appOpenAd stays null, so the next loadAppOpenAd or showAppOpenAd call
            // tries again.
            isLoading = false
        }
    }

    private class AppOpenLoadCallbackFirst : AppOpenAdLoadCallback() {


        /**
         * The ad is cached before onNoAdCallback runs, so a showAppOpenAd call made from that
         * callback finds the ad ready.
         */
        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            isLoading = false
            Log.i("Ads_", "AppOpen From ${ad.adUnitId} onAdLoaded")

            // Clearing the flag before invoking makes this a one-shot notification; if
            // loadAppOpenAd has already cleared the flag, nothing is invoked.
            if (waitingForLoad) {
                waitingForLoad = false
                (onNoAdCallback as () -> Unit).invoke()
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            isLoading = false
            Log.i("Ads_", "AppOpen failed to load")
            if (waitingForLoad) {
                waitingForLoad = false
                (onNoAdCallback as () -> Unit).invoke()
            }
        }
    }

    /**
     * Handles outcomes the same way as AppOpenLoadCallbackFirst, for requests started by
     * loadSplashAd.
     */
    private class AppOpenLoadCallbackAlt : AppOpenAdLoadCallback() {

        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            isLoading = false
            Log.i("Ads_", "AppOpen From ${ad.adUnitId} onAdLoaded")

            if (waitingForLoad) {
                waitingForLoad = false
                (onNoAdCallback as () -> Unit).invoke()
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            isLoading = false
            Log.i("Ads_", "AppOpen failed to load")
            if (waitingForLoad) {
                waitingForLoad = false
                (onNoAdCallback as () -> Unit).invoke()
            }
        }
    }

}
