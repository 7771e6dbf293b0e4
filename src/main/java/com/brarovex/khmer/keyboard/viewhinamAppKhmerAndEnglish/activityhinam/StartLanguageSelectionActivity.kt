/*
 * Lets the user pick a language from a radio list before continuing. onCreate binds the layout,
 * starts a consent request and wires the Done button with the isAppOpenShown flag from the splash.
 * It also fills the list from the view model's repository with the last saved code. Each tap
 * writes the chosen country code into viewModel.selectedLanguage, which the activity also
 * observes. A native ad fills the card when one is cached or can be loaded online.
 * NextScreenLauncher opens the dashboard or setup using the same AdManager check as the splash
 * screen.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.w_2
import app.eventstore.MultiCallback
import androidx.viewbinding.ViewBindings
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc
import app.settings.LanguageViewModel
import ads.AdConsentManager
import ads.NativeAdHelper
import app.permission.AdManager
import app.ui2.StartClickListener
import app.history.ui.CountryRadioListAdapter
import app.databinding.AdViewHolder
import databinding.LanguageSelectionBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartLanguageSelectionActivity : AppCompatActivity() {
    // Binds the language selection layout, failing on the first required view that is missing
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_start_language_selection, null, false)
        var missingId = R.id.btnDone
        val btnDone = ViewBindings.findChildViewById<TextView>(view, R.id.btnDone)
        if (btnDone != null) {
            missingId = R.id.crdADHCContainer
            val crdADHCContainer = ViewBindings.findChildViewById<CardView>(view, R.id.crdADHCContainer)
            if (crdADHCContainer != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                if (recyclerView != null) {
                    missingId = R.id.toolbar
                    if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                        missingId = R.id.tvAdloading
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvAdloading) != null) {
                            missingId = R.id.tvHeading
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvHeading) != null) {
                                // toolbar, tvAdloading and tvHeading are only checked for
                                // presence; the binding keeps the root, Done button, ad card and
                                // list.
                                return@lazy LanguageSelectionBinding(
                                    view as ConstraintLayout,
                                    btnDone,
                                    crdADHCContainer,
                                    recyclerView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Assigned in onCreate before the list is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CountryRadioListAdapter

    val viewModel: LanguageViewModel by viewModel()
    private val adViewModel by inject<AdConsentManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val intent: Intent = intent
        // Defaults to false when the activity is started without the extra.
        val isAppOpenShown: Boolean = intent.getBooleanExtra("isAppOpenShown", false)

        adViewModel.requestConsent(
            this,
            MultiCallback(5, this)
        )

        binding.btnDone.setOnClickListener(StartClickListener(this, isAppOpenShown))

        mAdapter = CountryRadioListAdapter { countryName ->
            viewModel.selectedLanguage.value = countryName.countryCode
        }


        // One ad layout is inflated and reused by whichever branch fills the card.
        val adBinding = AdViewHolder.inflate(this.layoutInflater)
        // This is the same transport check as the splash: only Wi-Fi, cellular or Ethernet count
        // as online.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        var isInternetAvailable = false
        if (activeNetwork != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            isInternetAvailable = capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }

        // There are three cases. A cached ad is shown at once. With no cached ad and no network,
        // the card is hidden. With no cached ad but a network, an ad is loaded, and the card stays
        // visible and empty until the callback fills it.
        if (NativeAdHelper.nativeAd != null || !isInternetAvailable) {


            val nativeAd = NativeAdHelper.nativeAd
            if (nativeAd != null) {
                NativeAdHelper.populateNativeAdLayout(nativeAd, adBinding)
                // The card is cleared first so it holds only the single ad view.
                binding.crdADHCContainer.removeAllViews()
                binding.crdADHCContainer.addView(adBinding.root)
            } else {
                binding.crdADHCContainer.visibility = View.GONE
            }
        } else
            NativeAdHelper.loadNativeAd(
                this,
                getString(R.string.admob_native_Language_Selection_first),
                callback = {
                    NativeAdHelper.populateNativeAdLayout(it, adBinding)

                    binding.crdADHCContainer.removeAllViews()
                    binding.crdADHCContainer.addView(adBinding.root)

                })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        val countries: ArrayList<CountryhcNameshc> = viewModel.repository.countryNames

        // The stored code defaults to en; the ps fallback applies only if the lookup itself
        // returns null.
        val savedCountry =
            viewModel.repository.tinyDB.getStringWithDefault("lastSelectedDestLanCode", "en") ?: "ps"
        mAdapter.setCountries(countries, savedCountry)


        viewModel.selectedLanguage.observe(
            this,
            w_2(3, this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Implements () -> Unit so it can be passed where a no-argument function is expected. It opens
     * the dashboard when AdManager reports both available and active, and setup otherwise,
     * clearing the task either way. Unlike the splash routing, it adds no isAppOpenShown extra.
     */
    class NextScreenLauncher(private val activity: StartLanguageSelectionActivity) :
        () -> Unit {

        override fun invoke() {
            val intent: Intent = if (AdManager.isAvailable(activity)
                && AdManager.isActive(activity)
            ) {
                Intent(
                    activity,
                    DashboardhcActivityjc::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            } else {
                Intent(activity, setuphcActivityhch::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
            activity.startActivity(intent)
        }
    }
}
