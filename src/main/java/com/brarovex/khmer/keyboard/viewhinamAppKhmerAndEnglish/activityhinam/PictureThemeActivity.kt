/*
 * Opens on a MyThemeTable passed in the intent, loads its picture uri with Glide and requests one
 * native ad for the card beneath it. Applying the theme runs inside the interstitial helper's
 * callback. That callback writes the image category and the theme's uri to PreferenceStore, shows
 * a toast and returns RESULT_OK with the original intent.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ads.InterstitialAdManager
import ads.NativeAdHelper
import ads.PictureThemeNativeAdListener
import app.keyboard.settings.PreferenceStore
import com.bumptech.glide.Glide
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.i90
import databinding.ActivityPictureThemeBinding

/**
 * One of the user's picture themes ("themeModelME"): shows it and, behind an interstitial, makes it
 * the keyboard's theme.
 */
class PictureThemeActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    val binding: ActivityPictureThemeBinding by lazy { ActivityPictureThemeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        val theme = intent.getParcelableExtra<MyThemeTable>("themeModelME") ?: return finish()
        Glide.with(this).load(theme.uri).into(binding.imgTheme)
        AdLoader.Builder(this, getString(R.string.admob_native_theme_home))
            .forNativeAd(PictureThemeNativeAdListener { ad ->
                val adView = i90.c(LayoutInflater.from(this).inflate(R.layout.nativehcadhcadmobhclayouthclargehcnormal, null, false))
                NativeAdHelper.populateNativeAdView(ad as NativeAd, adView)
                // Earlier views are removed first, so the card holds only the newest ad.
                binding.crdADHCContainer.removeAllViews()
                binding.crdADHCContainer.addView(adView.s as NativeAdView)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
        binding.btnApply.setOnClickListener {
            InterstitialAdManager.showInterstitialAd(this) {
                val preferences = PreferenceStore.Factory.getInstance(this)
                // The category value and the uri are stored together. The uri is the same one
                // Glide shows above.
                preferences.putString("pref_selected_categoryNew", "image_themeNew")
                preferences.putString("prefSelectedImageUri", theme.uri)
                Toast.makeText(this, "Theme Selected.", Toast.LENGTH_SHORT).show()
                // The caller gets back the intent this activity was started with, theme extra
                // included.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
