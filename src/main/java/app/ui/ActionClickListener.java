/*
 * Handles clicks for HomeConversationFragment with one of two behaviours, chosen by the action
 * code given at construction. Action 0 dismisses the dialog held by DialogHelper;
 * DeleteAllClickListener attaches it with 0 to a button in its delete-all dialog. Any other code
 * starts a voice-input turn. It stops current speech, refuses when both languages are the same,
 * asks for microphone permission if needed, and only then starts speech recognition.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import app.permission.PermissionUtilsKt;
import app.ui2.DialogHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 dismisses the dialog, and every other value starts voice
     * input.
     */
    public final int action;
    public final HomeConversationFragment fragment;
    public ActionClickListener(HomeConversationFragment homeConversationFragment, int action) {
        this.action = action;
        this.fragment = homeConversationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        HomeConversationFragment homeConversationFragment = this.fragment;
        switch (action) {
            case 0:
                DashboardhcActivityjc dashboardhcActivityjc = homeConversationFragment.myContext;
                // myContext is a late-initialized property, so reading it before it is set raises
                // UninitializedPropertyAccessException; the throw after that call is never
                // reached.
                if (dashboardhcActivityjc == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }
                // DialogHelper works through static state, so the activity and a singleton
                // instance are put in place before dismissDialog is called.
                DialogHelper.activity = dashboardhcActivityjc;
                if (!(DialogHelper.instance != null)) {
                    DialogHelper.instance = new DialogHelper();
                }
                DialogHelper.dismissDialog();
                return;
            default:
                // Speech is stopped before any check, so even a click rejected below ends current
                // playback.
                homeConversationFragment.getViewModel().stopSpeech();
                // Language codes are compared ignoring case, so "en" and "EN" count as the same
                // pair and only a toast is shown.
                if (kotlin.text.StringsKt.equals(homeConversationFragment.sourceLanCode, homeConversationFragment.destLanCode, true)) {
                    DashboardhcActivityjc dashboardhcActivityjc2 = homeConversationFragment.myContext;
                    if (dashboardhcActivityjc2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContext");
                        throw null;
                    }
                    Toast.makeText(dashboardhcActivityjc2, R.string.sousdajhjdahrceand_tran_not_name, 0).show();
                    return;
                }
                DashboardhcActivityjc dashboardhcActivityjc3 = homeConversationFragment.myContext;
                if (dashboardhcActivityjc3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when recording is allowed;
                // any other result leads to a permission request instead of recognition.
                if (!(androidx.core.content.ContextCompat.checkSelfPermission(dashboardhcActivityjc3, (new String[]{"android.permission.RECORD_AUDIO"})[0]) == 0)) {
                    DashboardhcActivityjc dashboardhcActivityjc4 = homeConversationFragment.myContext;
                    if (dashboardhcActivityjc4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContext");
                        throw null;
                    }
                    // The activity is passed in both of the first two positions, along with two
                    // objects built from the fragment. The click then returns, so recognition is
                    // not started on this path.
                    PermissionUtilsKt.requestPermissions(dashboardhcActivityjc4, dashboardhcActivityjc4, new TranslateTextHandler(homeConversationFragment), new ConversationPermissionPrompt(homeConversationFragment), "android.permission.RECORD_AUDIO");
                    return;
                }
                // Recognition is started with the display name of the source language and the
                // fragment's source request code.
                homeConversationFragment.startSpeechRecognition(homeConversationFragment.getViewModel().getLanguageName(homeConversationFragment.sourceLanCode), homeConversationFragment.SOURCE_SPEECH_REQUEST_CODE);
                return;
        }
    }
}
