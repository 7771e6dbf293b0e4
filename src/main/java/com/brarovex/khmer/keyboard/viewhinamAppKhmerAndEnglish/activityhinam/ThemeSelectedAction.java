/*
 * Closes the preview as a successful selection without storing anything. It shows a short toast,
 * flags themeSelected in the launching intent, returns that intent as the result and finishes.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.widget.Toast;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ThemeSelectedAction extends Lambda implements Function0 {
    public final ThemePreviewActivity activity;

    public ThemeSelectedAction(ThemePreviewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Show a message
        Toast.makeText(this.activity, "Theme Selected.", Toast.LENGTH_SHORT).show();

        // Update the intent
        this.activity.getIntent().putExtra("themeSelected", true);
        // -1 is RESULT_OK. Because the launching intent is reused, its existing extras go back
        // along with the flag.
        this.activity.setResult(-1, this.activity.getIntent());

        // Finish the activity
        this.activity.finish();

        return Unit.INSTANCE;
    }
}
