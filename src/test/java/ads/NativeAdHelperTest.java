/*
 * Loads a native ad through NativeAdHelper.loadNativeAd, with and without fill. It checks that a
 * delivered ad is also kept in NativeAdHelper.nativeAd and is bound into a real inflated
 * AdViewHolder by populateNativeAdLayout.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdViewHolder;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandInAds.reset();
        // nativeAd is static, so it is cleared to stop an earlier test's ad from making assertSame
        // or assertNull pass.
        NativeAdHelper.nativeAd = null;
    }

    @After
    public void tearDown() {
        StandInAds.reset();
    }

    @Test
    public void filledNativeAdLandsInItsBinding() {
        StandInAds.fillWithBlankAds(true);
        AdViewHolder holder = AdViewHolder.inflate(LayoutInflater.from(context));
        List<NativeAd> delivered = new ArrayList<>();
        // The callback records each delivered ad and binds it at once, so the checks below see the
        // populated views.
        NativeAdHelper.loadNativeAd(context, "unit", ad -> {
            delivered.add(ad);
            NativeAdHelper.populateNativeAdLayout(ad, holder);
            return Unit.INSTANCE;
        });
        // The load result is posted to the main looper, so delivered stays empty until this idle
        // runs.
        shadowOf(Looper.getMainLooper()).idle();

        NativeAd ad = delivered.get(0);
        assertSame(ad, NativeAdHelper.nativeAd);
        // Beyond the copied text, the ad view must hold the ad object itself and have the headline
        // view registered.
        assertSame(ad, holder.nativeAdView.getNativeAd());
        assertEquals(ad.getHeadline(), holder.adHeadline.getText().toString());
        assertEquals(ad.getCallToAction(), holder.adCallToAction.getText().toString());
        assertSame(holder.adHeadline, holder.nativeAdView.getHeadlineView());
        // The blank ad has no icon, so the icon view is taken out of the layout.
        assertEquals(View.GONE, holder.adIcon.getVisibility());
    }

    @Test
    public void noFillNeverCallsBack() {
        // No fill is set after reset, so this load gets no ad.
        List<NativeAd> delivered = new ArrayList<>();
        NativeAdHelper.loadNativeAd(context, "unit", ad -> {
            delivered.add(ad);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // With no fill the callback never runs: nothing is delivered and the static field stays at
        // its cleared null.
        assertEquals(0, delivered.size());
        assertNull(NativeAdHelper.nativeAd);
    }
}
