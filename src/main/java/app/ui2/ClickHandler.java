/*
 * One click listener serves three screens: kind picks the action, and the owner activity is cast
 * to the screen that action needs. Kind 0 completes a pending in-app update, kind 1 clears a text
 * field, and any other kind goes back from the theme preview.
 */
package app.ui2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.LanguagehcActivityhc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ThemePreviewActivity;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity owner;

    public ClickHandler(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AppCompatActivity activity = this.owner;
        // The cast in each branch throws ClassCastException when the owner is not the activity
        // type that kind expects, so kind and owner must be paired correctly at construction.
        switch (i) {
            case 0: {
                DashboardhcActivityjc dashboardActivity = (DashboardhcActivityjc) activity;
                int initialTab = DashboardhcActivityjc.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                InAppUpdateManager manager = dashboardActivity.inAppUpdateManager;
                // Throws when the dashboard's update manager is still null, so this click only
                // works once that manager has been set.
                Intrinsics.checkNotNull(manager);
                manager.completeUpdate();
                return;
            }
            case 1: {
                LanguagehcActivityhc languageActivity = (LanguagehcActivityhc) activity;
                int defaultIndex = LanguagehcActivityhc.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.getBinding().textInput.setText("");
                return;
            }
            default: {
                ComponentActivity previewActivity = (ThemePreviewActivity) activity;
                int defaultIndex = ThemePreviewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                previewActivity.onBackPressed();
                return;
            }
        }
    }
}
