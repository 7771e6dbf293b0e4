/*
 * Click listener for the translation fragment whose behaviour is fixed by the mode given at
 * construction. Mode 0 empties the input field and the output text. Any other mode shows an ad,
 * stops speech playback and then starts speech recognition, asking for the record-audio permission
 * first when it is not granted.
 */
package app.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding;
import app.permission.AdManager;
import app.permission.PermissionUtilsKt;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

public final class ClearClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeTranslationFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeTranslationFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ConversationFragmentBinding binding = fragment.binding;
                binding.etInputText.getText().clear();
                // Passing null clears the output TextView, so both panes are emptied by the same
                // click.
                fragment.binding.tvOutputText.setText(null);
                return;
            }
            default: {
                AdManager.showAd(fragment.myContext);
                fragment.getViewModel().stopSpeech();
                DashboardhcActivityjc activity = fragment.myContext;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other
                // result goes through the permission request. That request is given
                // StartListeningCallback, which calls startSpeechRecognition, and a second
                // callback.
                if (ContextCompat.checkSelfPermission(activity,
                        (new String[]{"android.permission.RECORD_AUDIO"})[0]) != 0) {
                    DashboardhcActivityjc requester = fragment.myContext;
                    PermissionUtilsKt.requestPermissions(requester, requester,
                            new StartListeningCallback(fragment),
                            new SpeechVoicePermissionToast(fragment),
                            "android.permission.RECORD_AUDIO");
                } else {
                    fragment.startSpeechRecognition();
                }
                return;
            }
        }
    }

    public ClearClickListener(HomeTranslationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
