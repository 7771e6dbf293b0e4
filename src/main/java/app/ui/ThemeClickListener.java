/*
 * Click listener for the conversation fragment with two behaviours chosen by mode. Mode 0
 * dismisses the shared dialog and launches a ClearHistoryTask on the view model's repository
 * through CoroutineLauncher. Any other mode stops speech playback and checks that the source and
 * destination languages differ. If they do, it starts speech recognition for the destination
 * language, requesting the record-audio permission first when it is missing. If they match, it
 * shows a toast instead.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import tasks.CoroutineLauncher;
import app.repository.ClearHistoryTask;
import app.repository.DataRepository;
import app.ui2.DialogHelper;
import app.permission.PermissionUtilsKt;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import kotlin.text.StringsKt;

public final class ThemeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeConversationFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeConversationFragment fragment = this.fragment;
        // mode picks which button this listener serves
        switch (mode) {
            case 0: {
                // DialogHelper keeps its activity and instance in static fields; both are set
                // before dismissDialog is called.
                DialogHelper.activity = fragment.myContext;
                if (DialogHelper.instance == null) {
                    DialogHelper.instance = new DialogHelper();
                }
                DialogHelper.dismissDialog();
                DataRepository repository = fragment.getViewModel().repository;
                CoroutineLauncher.launch(repository, new ClearHistoryTask(repository));
                return;
            }
            default: {
                fragment.getViewModel().stopSpeech();
                String sourceLanCode = fragment.sourceLanCode;
                String destLanCode = fragment.destLanCode;
                // The comparison ignores case, so codes such as "en" and "EN" count as the same
                // language and take the toast branch.
                if (!StringsKt.equals(sourceLanCode, destLanCode, true)) {
                    DashboardhcActivityjc hostActivity = fragment.myContext;
                    if (ContextCompat.checkSelfPermission(hostActivity,
                            (new String[]{"android.permission.RECORD_AUDIO"})[0]) != 0) {
                        DashboardhcActivityjc requester = fragment.myContext;
                        PermissionUtilsKt.requestPermissions(requester, requester,
                                new TranslateResultCallback(fragment),
                                new VoicePermissionDeniedCallback(fragment),
                                "android.permission.RECORD_AUDIO");
                    } else {
                        // Passes the destination language's display name and
                        // TARGET_SPEECH_REQUEST_CODE, the same call TranslateResultCallback makes.
                        fragment.startSpeechRecognition(fragment.getViewModel().getLanguageName(fragment.destLanCode),
                                fragment.TARGET_SPEECH_REQUEST_CODE);
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.myContext, R.string.sousdajhjdahrceand_tran_not_name, 0).show();
                }
                return;
            }
        }
    }

    public ThemeClickListener(HomeConversationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
