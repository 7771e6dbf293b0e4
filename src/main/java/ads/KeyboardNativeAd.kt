/*
 * Loads one native ad into the keyboard's banner container, and records in PreferenceStore that
 * the first banner has been served and at what time. appContext must be assigned before
 * showBannerAd or BannerResetAction runs, since both dereference it with !!. isLoadingNative keeps
 * a single request in flight, and adHolder keeps the last delivered ad. BannerResetAction sets the
 * first-banner flag back and clears adHolder.
 */
package ads

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brarovex.khmer.keyboard.R
import org.koin.core.component.KoinComponent
import app.databinding.AdViewHolder
import app.keyboard.settings.PreferenceStore

@SuppressLint("StaticFieldLeak")
object KeyboardNativeAd : KoinComponent {
    var appContext: Context? = null
    var isLoadingNative = false
    /**
     * Starts as a plain placeholder object, then holds the last ad delivered to showBannerAd, and
     * is set to null by BannerResetAction.
     */
    var adHolder: Any? = Any()

    fun showBannerAd(
        containerAd: LinearLayout, loadingText: TextView,
        containerBanner: RelativeLayout,
    ) {
        val layoutInflater =
            appContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh view holder is inflated on every call, even when no request starts; only the
        // holder captured by a completed load is ever attached.
        val nativeAdView = AdViewHolder.inflate(layoutInflater)

        val connectivityManager =
            appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val hasInternet = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        if (hasInternet) {
            // Cleared in forNativeAd or on a failed load, so a second call during a pending load
            // neither starts a load nor shows anything.
            if (!isLoadingNative) {
                isLoadingNative = true
                val context = appContext!!
                val adUnitId = appContext!!.getString(R.string.admob_native_keyboard)

                Log.d("Ads_", "For Activity =" + context.javaClass.name)
                val adLoader = AdLoader.Builder(context, adUnitId).forNativeAd {
                    isLoadingNative = false
                    adHolder = it

                    // The shared store is created on first use and published as
                    // PreferenceStore.instance, so the second lookup below finds that same object
                    // and both writes go to one store.
                    var store = PreferenceStore.instance
                    if (store == null) {
                        store = PreferenceStore(appContext!!)
                        PreferenceStore.instance = store
                    }
                    store.putBoolean("isBannerFirstAd", false)

                    var timeStore = PreferenceStore.instance
                    if (timeStore == null) {
                        timeStore = PreferenceStore(appContext!!)
                        PreferenceStore.instance = timeStore
                    }
                    timeStore.preferences.edit()
                        .putLong("keyboardBannerPreviousTime", System.currentTimeMillis()).apply()

                    // The loaded ad replaces whatever the container held: the view is filled
                    // first, then the old children are removed and the new view is added.
                    containerBanner.visibility = View.VISIBLE
                    containerAd.visibility = View.VISIBLE
                    loadingText.visibility = View.GONE
                    NativeAdHelper.populateNativeAdAlt(it, nativeAdView)

                    containerAd.removeAllViews()
                    containerAd.addView(nativeAdView.nativeAdView)
                }.withNativeAdOptions(
                    NativeAdOptions.Builder().setMediaAspectRatio(2)
                        .setAdChoicesPlacement(1)
                        .build()
                ).withAdListener(NativeAdListener()).build()
                adLoader.loadAds(AdRequest.Builder().build(), 1)
            }
        } else {
            // When offline, only containerBanner is hidden; containerAd and loadingText keep their
            // current visibility.
            containerBanner.visibility = View.GONE
        }
    }

    // Marks the next keyboard banner as the first one and drops the cached ad.
    object BannerResetAction : () -> Unit {
        /**
         * Does not touch isLoadingNative, so a load that is still pending will complete and set
         * adHolder again.
         */
        override fun invoke() {
            val context = appContext!!
            var store = PreferenceStore.instance
            if (store == null) {
                store = PreferenceStore(context)
                PreferenceStore.instance = store
            }
            store.putBoolean("isBannerFirstAd", true)
            KeyboardNativeAd.adHolder = null
        }
    }
}
