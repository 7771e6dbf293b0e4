/*
 * Handles the start button of the language selection screen. It records that the screen was shown
 * and saves the chosen language code under two keys. It then moves on, either through an
 * interstitial ad to the next screen, or, when openDashboard is set, straight to the dashboard or
 * the keyboard setup screen in a fresh task.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.StartLanguageSelectionActivity.NextScreenLauncher;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.StartLanguageSelectionActivity;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch;

import ads.InterstitialAdManager;
import app.packages.CoroutineHelpers;
import app.permission.AdManager;
import app.repository.DataRepository;
import app.settings.LanguageViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {

    public final StartLanguageSelectionActivity activity;
    public final boolean openDashboard;

    public StartClickListener(StartLanguageSelectionActivity startLanguageSelectionActivity, boolean openDashboard) {
        this.activity = startLanguageSelectionActivity;
        this.openDashboard = openDashboard;
    }

    @Override
    public final void onClick(View view) {
        int i = StartLanguageSelectionActivity.DEFAULT_INDEX;
        StartLanguageSelectionActivity languageActivity = this.activity;
        Intrinsics.checkNotNullParameter(languageActivity, "this$0");
        // Written first, so the flag is stored even if a later step throws.
        languageActivity.getViewModel().repository.tinyDB.putBoolean("SelectedLanguageShownNew", true);

        LanguageViewModel viewModel = languageActivity.getViewModel();
        Object state = languageActivity.getViewModel().selectedLanguage.getValue();
        String langCode = (String) state;
        // When no language has been chosen yet, the value is null and "ps" is stored instead, so
        // both keys below always get a non-null code.
        if (langCode == null) {
            langCode = "ps";
        }
        viewModel.getClass();
        DataRepository repository = viewModel.repository;
        repository.getClass();

        repository.tinyDB.putString("lastSelectedDestLanCode", langCode);
        repository.tinyDB.putString("lastSelectedConversationDestLan", langCode);

        // Without openDashboard, the next screen is left to NextScreenLauncher, run through the
        // interstitial ad helper, and no intent is built here.
        if (!this.openDashboard) {
            InterstitialAdManager.showInterstitialAd(languageActivity, new NextScreenLauncher(languageActivity));
            return;
        }
        Intent intent;
        // The dashboard opens only when the keyboard is both enabled and selected. If either check
        // fails, for example enabled but another keyboard in use, the setup screen opens instead.
        if (AdManager.isKeyboardEnabled(languageActivity) && AdManager.isKeyboardSelected(languageActivity)) {
            intent = CoroutineHelpers.createIntent(languageActivity, DashboardhcActivityjc.class, new Pair[0]);
        } else {
            intent = CoroutineHelpers.createIntent(languageActivity, setuphcActivityhch.class, new Pair[0]);
        }
        // New task, clearing everything already on the back stack
        intent.addFlags(268435456);
        intent.addFlags(32768);
        intent.addFlags(67108864);

        languageActivity.startActivity(intent);
    }
}
