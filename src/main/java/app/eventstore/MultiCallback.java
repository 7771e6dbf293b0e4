/*
 * One class stands in for seven callback interfaces, and each instance is used through the
 * interface it was registered under. onActivityResult and create branch on the type code. The
 * other methods ignore it and cast target to the single class they expect, so pairing a type or
 * interface with the wrong target fails with ClassCastException. Speech results feed a translation
 * in the conversation screen, and a picked history row restores the translation screen. Consent
 * completion starts the ad SDK. Cursor rows record dropped events, and the component factory
 * builds an object from the Firebase container.
 */
package app.eventstore;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import com.brarovex.khmer.keyboard.interstatialhinamAdvance.HCOpenManager;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.StartLanguageSelectionActivity;

import ads.AdConsentManager;
import ads.AppOpenAdManager;
import ads.InterstitialAdManager;
import ads.NormalInterstitialLoadCallback;
import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding;
import app.ui.HomeConversationFragment;
import app.ui.HomeTranslationFragment;
import app.ui2.AdInitCompleteListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Shared implementation of several callbacks; {@code type} selects the body where one interface is used for more
 * than one purpose, and {@code target} holds the captured object.
 */
public final class MultiCallback implements EventDatabase.RowMapper, com.google.android.gms.tasks.Continuation, com.google.firebase.inject.Deferred.DeferredHandler, AdConsentManager.ConsentGatheringListener, androidx.activity.result.ActivityResultCallback<ActivityResult>, androidx.lifecycle.Observer, com.google.firebase.components.ComponentFactory {
    /**
     * In onActivityResult, 6 selects the conversation screen and any other value the translation
     * screen; in create, 0 returns target as is and any other value builds a new object.
     */
    public final int type;
    public final Object target;

    /**
     * Neither argument is checked here; target must match the cast made by whichever interface
     * method later runs.
     */
    public MultiCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult obj) {
        switch (this.type) {
            case 6: {
                HomeConversationFragment fragment = (HomeConversationFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; a cancelled or failed recognition falls through and
                // does nothing.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // With an OK result the intent is required, and a missing one throws here.
                    Intrinsics.checkNotNull(data);
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    // Only the first entry of the recognizer's result list is translated; a null
                    // or empty list shows a toast instead.
                    if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty() && stringArrayListExtra.size() > 0) {
                        fragment.translateAndStore(stringArrayListExtra.get(0), true);
                    } else {
                        DashboardhcActivityjc context = fragment.myContext;
                        if (context != null) {
                            // Toast length 1 is Toast.LENGTH_LONG.
                            Toast.makeText(context, fragment.getString(R.string.notkljdskajfgiodsjfsupported), 1).show();
                            return;
                        } else {
                            // If the fragment's context was never assigned, this throws instead of
                            // showing the toast.
                            Intrinsics.throwUninitializedPropertyAccessException("myContext");
                            throw null;
                        }
                    }
                }
                return;
            }
            default: {
                HomeTranslationFragment fragment = (HomeTranslationFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // Unlike the speech case, missing intent data is tolerated here and just
                    // yields no history item.
                    kngtranslationTable historyItem = data != null ? (kngtranslationTable) data.getParcelableExtra("KEY_HISTORY") : null;
                    // Assigned even when null, so an OK result without KEY_HISTORY clears the
                    // previously held item.
                    fragment.descriptionItems = historyItem;
                    if (historyItem != null) {
                        // The favourite button acts on the picked row.
                        fragment.currentTranslation = historyItem;
                        fragment.sourceLanguageCode = String.valueOf(historyItem.sourceLanCode);
                        fragment.destLanguageCode = String.valueOf(historyItem.destLanCode);
                        ConversationFragmentBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.etInputText.setText(historyItem.inputString);
                        // 0 is View.VISIBLE, so the output area is shown for the restored
                        // translation.
                        binding.outputContainer.setVisibility(0);
                        binding.tvOutputText.setText(historyItem.outputString);
                        fragment.getViewModel().setLastSelectedSourceLanguage(fragment.sourceLanguageCode);
                        // Stores the destination language code as the last selected one
                        fragment.getViewModel().repository.tinyDB.putString("lastSelectedDestLanCode", fragment.destLanguageCode);
                        if (historyItem.isFavorite) {
                            binding.imgOutputFavButton.setImageResource(R.drawable.ic_hc_fill_favroite_icon);
                        } else {
                            binding.imgOutputFavButton.setImageResource(R.drawable.ic_unfill_favorite_icon);
                        }
                        fragment.updateLanguageLabels();
                    }
                    // This runs for every OK result, with or without a history item.
                    ConversationFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String inputText;
                    // The input field is overwritten with this extra or with "". A result carrying
                    // KEY_HISTORY but no TranslationInputTextHistory therefore ends with an empty
                    // input field next to the restored output.
                    if (data == null || (inputText = data.getStringExtra("TranslationInputTextHistory")) == null) {
                        inputText = "";
                    }
                    binding.etInputText.setText(inputText);
                }
                return;
            }
        }
    }

    @Override // EventDatabase.RowMapper
    public Object apply(Object obj) {
        // Each row gives a count in column 0 and a name in column 1, and each is recorded as
        // dropped with reason MAX_RETRIES_REACHED.
        EventDatabase database = (EventDatabase) this.target;
        Cursor cursor = (Cursor) obj;
        // getClass() throws on a null target before any row is read.
        database.getClass();
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            database.recordDroppedEvent(count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public void onChanged(Object obj) {
        // Forwards each observed value unchanged to the captured function.
        Function1 callback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override // AdConsentManager.ConsentGatheringListener
    public void onConsentGathered(com.google.android.ump.FormError formError) {
        StartLanguageSelectionActivity activity = (StartLanguageSelectionActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null formError means consent gathering succeeded. Otherwise code and message are
        // logged as "code: message", for example "3: message text".
        if (formError != null) {
            String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.w("Ads_", format);
        }
        // Logged whether or not an error occurred, and ad setup below goes ahead in both cases.
        Log.w("Ads_", "Admob canRequestAds SetKeyboard Activity");
        // getAndSet returns the previous value, so only the first call in the process sees false
        // and runs the SDK setup; later calls stop here.
        if (!ApphcClasshc.started.getAndSet(true)) {
            MobileAds.initialize(activity, new AdInitCompleteListener(1));
            ApphcClasshc instance = ApphcClasshc.instance;
            Intrinsics.checkNotNull(instance);
            new HCOpenManager(instance);
            // No new interstitial request starts while one is already loaded or in flight.
            if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                // Set before the request is issued, so a second caller arriving meanwhile skips
                // loading.
                InterstitialAdManager.isLoading = true;
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                InterstitialAd.load(activity, activity.getString(R.string.interstitial), build, new NormalInterstitialLoadCallback());
            }
            AppOpenAdManager.loadAppOpenAd(activity);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(com.google.android.gms.tasks.Task task) {
        // Hands the captured latch and the finished task to Utils.c and returns what it returns.
        return Utils.c((CountDownLatch) this.target, task);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(com.google.firebase.components.ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                // Type 0 ignores the container and returns the captured instance as the component.
                return this.target;
            default:
                // For other types, target is the qualifier under which the container holds the
                // Executor used below.
                com.google.firebase.components.Qualified executorQualifier = (com.google.firebase.components.Qualified) this.target;
                com.google.firebase.components.ComponentContainer container = componentContainer;
                // Arguments are passed in this order: Context, the FirebaseApp persistence key,
                // the set of HeartBeatConsumer, the UserAgentPublisher provider and the executor.
                return new t7.d_2(container.get(Context.class), container.get(com.google.firebase.FirebaseApp.class).getPersistenceKey(), container.setOf(com.google.firebase.components.Qualified.unqualified(com.google.firebase.heartbeatinfo.HeartBeatConsumer.class)), container.getProvider(com.google.firebase.platforminfo.UserAgentPublisher.class), (Executor) container.get(executorQualifier));
        }
    }

    @Override
    public void handle(com.google.firebase.inject.Provider provider) {
        m7.a_2 component = (m7.a_2) this.target;
        component.getClass();
        // Runs once the deferred dependency is available; provider.get() returns its value, which
        // is stored in the target's field a.
        g7.a_2 value = (g7.a_2) provider.get();
        component.a.set(value);
    }
}
