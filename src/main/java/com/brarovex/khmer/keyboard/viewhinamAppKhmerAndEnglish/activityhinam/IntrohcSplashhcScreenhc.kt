/*
 * Shows a splash screen, then routes to language selection, the dashboard or setup. onCreate
 * checks for a Wi-Fi, cellular or Ethernet network. Online, it stores an 11000 ms delay and asks
 * AdConsentManager for consent. Offline, it stores 2000 ms and calls waitForAWhile directly.
 * waitForAWhile runs a lifecycle coroutine that sleeps splashDelayMillis and then calls
 * navigateToNextScreen, which cancels navigationJob and either tries an app open ad or, when
 * paused, calls launchNextScreen at once. onPause cancels the wait and onResume restarts or
 * replaces it, so the order of these callbacks decides which path runs.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.room.w_2
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.interstatialhinamAdvance.HcMFMessagingService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.AdConsentManager
import ads.AppOpenAdManager as AppOpenManager
import app.permission.AdManager
import app.keyboard.settings.PreferenceStore
import app.ui2.SplashAdCallback
import common.CommonUtils
import databinding.SplashBinding
import org.koin.android.ext.android.inject

class IntrohcSplashhcScreenhc : AppCompatActivity() {
    // Binds the splash layout, failing on the first required view that is missing
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activityhcsplash_master, null, false)
        var missingId = R.id.imageView
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
            missingId = R.id.ivLoader
            val ivLoader = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.ivLoader)
            if (ivLoader != null) {
                missingId = R.id.loadingAd
                val loadingAd = ViewBindings.findChildViewById<TextView>(view, R.id.loadingAd)
                if (loadingAd != null) {
                    // The root cast is reached only after the first three views are found.
                    // tvTextView1 and tvTextView2 are only checked for presence and are not passed
                    // to SplashBinding.
                    val root = view as ConstraintLayout
                    missingId = R.id.tvTextView1
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTextView1) != null) {
                        missingId = R.id.tvTextView2
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTextView2) != null) {
                            return@lazy SplashBinding(root, ivLoader, loadingAd)
                        }
                    }
                }
            }
        }
        // missingId holds the last ID checked before the chain stopped. For example, when
        // imageView is found but ivLoader is absent, it is still R.id.ivLoader and the message
        // names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Set in onPause and cleared in onResume; navigateToNextScreen reads it to choose between
     * trying an ad and navigating directly.
     */
    private var paused = false
    /**
     * Holds the pending wait started by waitForAWhile; it is null before the first wait and after
     * navigateToNextScreen or onDestroy.
     */
    private var navigationJob: Job? = null
    val preferences by inject<PreferenceStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.loadingAd.text = getString(R.string.this_action_can_contain_adsjdkhfgkhsfkdghfjkdg)
        binding.ivLoader.visibility = View.VISIBLE

        HcMFMessagingService.setup(this)

        // The device counts as online only when the active network has a Wi-Fi, cellular or
        // Ethernet transport. No active network, missing capabilities or any other transport all
        // give false.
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
        // Online gets 11000 ms and offline gets 2000 ms. Both branches store this in
        // splashDelayMillis before any wait starts, so the field's default is never used.
        val delay = if (isInternetAvailable) {
            11000L
        } else {
            2000L
        }


        if (isInternetAvailable) {
            splashDelayMillis = delay
            adViewModel.requestConsent(
                this,
                w_2(2, this)
            )
        } else {
            splashDelayMillis = delay
            waitForAWhile()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        navigationJob?.cancel()
        navigationJob = null
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops the pending delay, so leaving during the splash does not navigate
        // from the background.
        navigationJob?.cancel()
        paused = true
    }

    fun launchNextScreen() {
        Log.d("Splash_text_____", "nextMove: ")
        // The flag defaults to false, so the first launch always goes to language selection. All
        // three targets clear the task, which keeps the splash off the back stack.
        if (!preferences.preferences.getBoolean("SelectedLanguageShownNew", false)) {
            Intent(this, StartLanguageSelectionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("isAppOpenShown", isAppOpenShown) // boolean variable
                startActivity(this)
            }
        } else if (AdManager.isAvailable(this) && AdManager.isActive(this)) {
            Intent(this, DashboardhcActivityjc::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("isAppOpenShown", isAppOpenShown)

                startActivity(this)
            }
        } else {
            Intent(this, setuphcActivityhch::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("isAppOpenShown", isAppOpenShown)
                startActivity(this)
            }
        }

    }

    /**
     * Only the onResume ad callback writes this; launchNextScreen forwards it to whichever screen
     * it opens.
     */
    var isAppOpenShown = false
    fun waitForAWhile() {
        navigationJob = lifecycleScope.launch {
            // A zero or negative delay skips the sleep and navigates straight away.
            if (splashDelayMillis > 0) {
                delay(splashDelayMillis)
            }
            // navigateToNextScreen cancels this same job, but the log below still runs because no
            // suspension point follows.
            navigateToNextScreen(this@IntrohcSplashhcScreenhc)
            Log.d("Splash_text_____", "activity Handler is Finished")
        }
    }

    private var isFirstTimeResume = true
    private var splashDelayMillis = 11000L // Default value if not set

    init {
        CommonUtils.prepare()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // A job cancelled in onPause counts as completed once its cancellation finishes, so
        // returning restarts the full wait. After navigateToNextScreen the job is null, so this
        // check is false and the else branch runs.
        if (navigationJob?.isCompleted == true) {
            waitForAWhile()
        } else {
            // The first resume follows onCreate, which already started consent or the wait, so
            // nothing more happens. Later resumes show an app open ad and then navigate.
            if (isFirstTimeResume) {
                Log.d("Splash_text_____", "isFirstTimeResume    = $isFirstTimeResume")
                isFirstTimeResume = false

            } else {
                Log.d("Splash_text_____", "isFirstTimeResume    = $isFirstTimeResume")

                AppOpenManager.showAppOpenAd(this) { shown ->
                    isAppOpenShown = shown
                    // Navigation is posted to the UI thread whatever thread the ad callback uses.
                    runOnUiThread {
                        navigateToNextScreen(this)
                    }
                }
            }
        }
    }

    private val adViewModel by inject<AdConsentManager>()

    companion object {
        fun navigateToNextScreen(activity: IntrohcSplashhcScreenhc) {
            Log.d("Splash_text_____", "navigateToNextScreen")
            activity.navigationJob?.cancel()
            activity.navigationJob = null
            // In the foreground an ad is tried with SplashAdCallback; when paused the ad is
            // skipped and the next screen is launched directly.
            if (!activity.paused)
                AppOpenManager.showAppOpenAd(activity, SplashAdCallback(activity))
            else
                activity.launchNextScreen()
        }
    }
}
