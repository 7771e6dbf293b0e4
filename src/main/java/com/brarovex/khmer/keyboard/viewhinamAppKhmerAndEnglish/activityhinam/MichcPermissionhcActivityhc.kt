/*
 * Asks for the record-audio permission when it is not yet granted, and otherwise closes at once.
 * The request goes through PermissionRequestRecordAudio. A DictionaryFragment serves as the grant
 * action and a FinishActivityAction as the error action, both built on this activity.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brarovex.khmer.keyboard.R
import app.permission.PermissionRequestRecordAudio
import app.ui2.ClickListener
import app.ui2.DictionaryFragment
import app.ui2.FinishActivityAction

class MichcPermissionhcActivityhc : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_activity)
        val requestPermission =
            PermissionRequestRecordAudio

        val hasAudioPermission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

        if (!hasAudioPermission) {

            requestPermission.requestRecordAudioPermission(
                this,
                fragment = this,
                onGranted = DictionaryFragment(
                    this
                ),
                onError = FinishActivityAction(this),
                permission = Manifest.permission.RECORD_AUDIO
            )
        } else {
            // There is nothing to ask, so the activity finishes. finish() does not return early,
            // so the click listener below is still set.
            finish()
        }

        findViewById<RelativeLayout>(R.id.main_layout).setOnClickListener(
            ClickListener(0)
        )
    }
}
