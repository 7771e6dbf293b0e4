/*
 * Forwards its five arguments unchanged and in order to PermissionUtilsKt.requestPermissions; the
 * permission asked for is whatever the caller passes.
 */
package app.permission

import android.app.Activity
import android.content.Context

/** Asks for one runtime permission the way PermissionUtilsKt.requestPermissions does. */
object PermissionRequestRecordAudio {
    fun requestRecordAudioPermission(
        activity: Activity,
        fragment: Context,
        onGranted: (String) -> Unit,
        onError: () -> Unit,
        permission: String
    ) {
        PermissionUtilsKt.requestPermissions(activity, fragment, onGranted, onError, permission)
    }
}
