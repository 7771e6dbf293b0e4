/*
 * Fills native ad views with an ad's assets and loads native ads for callers. The three populate
 * methods follow one path: they assign asset views to the NativeAdView and write the headline. A
 * missing body or call to action is hidden as INVISIBLE and a missing icon as GONE, then the ad is
 * bound and the view shown. populateNativeAdView also wires a media view from an i90 holder, while
 * populateNativeAdLayout and populateNativeAdAlt run the same steps on an AdViewHolder without
 * one. loadNativeAd passes each delivered ad to its caller and keeps it in the shared nativeAd
 * field.
 */
package ads

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.i90
import app.databinding.AdViewHolder

object NativeAdHelper {

    /**
     * Holds the last ad delivered by loadNativeAd. It is assigned after the caller's callback
     * returns, so inside that callback it still holds the previous ad or null.
     */
    @JvmField
    var nativeAd: NativeAd? = null


    /**
     * Each of the holder's fields is cast to the view type it is bound as, so a field of any other
     * type fails with a ClassCastException.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: i90) {
        val adHeadline = adView.x as TextView
        val adBody = adView.v as TextView
        val nativeAdView = adView.s as NativeAdView

        nativeAdView.headlineView = adHeadline
        nativeAdView.bodyView = adBody
        nativeAdView.callToActionView = adView.w as Button
        nativeAdView.iconView = adView.t as ImageView
        nativeAdView.mediaView = adView.y as MediaView

        // Selecting the text views lets a marquee ellipsize scroll, if the layout sets one.
        adHeadline.isSelected = true
        adBody.isSelected = true

        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        (adView.y as MediaView).setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is ImageView) {
                    child.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        // The hierarchy listener above is registered before setMediaContent, so an ImageView that
        // the MediaView adds for this content is caught and set to CENTER_INSIDE. The ad must
        // carry media content, or the !! throws.
        val mediaView = nativeAdView.mediaView!!
        val mediaContent = nativeAd.mediaContent!!
        mediaView.setMediaContent(mediaContent)

        // A missing body hides its view as INVISIBLE, which keeps its space, while a missing icon
        // below uses GONE, which frees the space.
        if (nativeAd.body == null) {
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            nativeAdView.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            nativeAdView.iconView!!.visibility = View.VISIBLE
        }

        val vc = mediaContent.videoController

        if (vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
        // setNativeAd comes after every asset view is assigned, so the ad is bound to the views
        // filled above; the view is then made visible.
        nativeAdView.setNativeAd(nativeAd)
        nativeAdView.visibility = View.VISIBLE
    }

    /**
     * callback runs once for each delivered ad, with that ad. A failed load only logs; callback is
     * not invoked.
     */
    @JvmStatic
    fun loadNativeAd(activity: Context, adModId: String, callback: (NativeAd) -> Any?) {

        Log.d(
            "Ads_",
            "For Activity =" + activity.javaClass.name + "     with id = " + adModId
        )

        // Declared before the builder chain so that the listener's onAdClicked can refer to it; it
        // is only read at click time, after build has assigned it.
        var adLoader: AdLoader? = null

        adLoader = AdLoader.Builder(activity, adModId)
            .forNativeAd {
                callback.invoke(it)
                nativeAd = it

            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(2)
                    .setAdChoicesPlacement(1)
                    .build()
            )
            .withAdListener(object : AdListener() {
                // A click requests one more ad through the same loader. That ad again reaches
                // forNativeAd and calls callback.
                override fun onAdClicked() {
                    super.onAdClicked()
                    adLoader!!.loadAd(AdRequest.Builder().build())
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d("Ads_", "Admob Native Ad Failed to Loaded error =" + loadAdError)
                }
            })
            .build()

        // Asks for at most one ad on this first request.
        adLoader.loadAds(AdRequest.Builder().build(), 1)
    }

    /**
     * Same flow as populateNativeAdView but with no MediaView assigned; mediaContent must still be
     * non-null because its video controller is read.
     */
    @JvmStatic
    fun populateNativeAdLayout(nativeAd: NativeAd, adView: AdViewHolder) {
        val nativeAdView = adView.nativeAdView;

        nativeAdView.headlineView = adView.adHeadline
        nativeAdView.bodyView = adView.adBody
        nativeAdView.callToActionView = adView.adCallToAction
        nativeAdView.iconView = adView.adIcon

        adView.adHeadline.isSelected = true
        adView.adBody.isSelected = true

        (nativeAdView.headlineView as TextView).text = nativeAd.headline


        if (nativeAd.body == null) {
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            nativeAdView.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            nativeAdView.iconView!!.visibility = View.VISIBLE
        }

        val mediaContent = nativeAd.mediaContent!!
        val vc = mediaContent.videoController

        if (vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
        nativeAdView.setNativeAd(nativeAd)
        nativeAdView.visibility = View.VISIBLE
    }

    /**
     * Runs exactly the same steps as populateNativeAdLayout; KeyboardNativeAd.showBannerAd uses
     * this one to fill the keyboard banner.
     */
    fun populateNativeAdAlt(nativeAd: NativeAd, adView: AdViewHolder) {
        val nativeAdView = adView.nativeAdView;

        nativeAdView.headlineView = adView.adHeadline
        nativeAdView.bodyView = adView.adBody
        nativeAdView.callToActionView = adView.adCallToAction
        nativeAdView.iconView = adView.adIcon

        adView.adHeadline.isSelected = true
        adView.adBody.isSelected = true

        (nativeAdView.headlineView as TextView).text = nativeAd.headline


        if (nativeAd.body == null) {
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            nativeAdView.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            nativeAdView.iconView!!.visibility = View.VISIBLE
        }

        // Even without a media view, an ad lacking media content makes this !! throw before the ad
        // is bound.
        val mediaContent = nativeAd.mediaContent!!
        val vc = mediaContent.videoController

        if (vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
        nativeAdView.setNativeAd(nativeAd)
        nativeAdView.visibility = View.VISIBLE
    }

}
