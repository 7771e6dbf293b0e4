/*
 * Receives Firebase data messages and either saves an app-update prompt in PreferenceStore or
 * shows a custom notification through NotificationHelper. A message carrying update_msg only
 * stores the message, app_url and cancel flag, and nothing is shown at that point. The stored
 * prompt is shown later by UpdateHelper.showUpdateDialog, reached through setup with a context;
 * the same call also handles the topic subscription. onNewToken calls the helper with null, so a
 * token refresh only redoes the subscription. messageCounter is shared by all messages and gives
 * each notification its own id.
 */
package com.brarovex.khmer.keyboard.interstatialhinamAdvance

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import app.keyboard.settings.PreferenceStore

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brarovex.khmer.keyboard.R

import java.util.concurrent.atomic.AtomicInteger

import listeners.ActionClickListener

class HcMFMessagingService : FirebaseMessagingService() {

    /**
     * Messages with an empty data map are ignored; the update_msg key alone decides between the
     * two branches.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        if (data.isNotEmpty()) {
            if (data.containsKey("update_msg")) {
                // Handle update messages
                val preferenceStore: PreferenceStore = PreferenceStore.instance ?: PreferenceStore(this).also {
                    PreferenceStore.instance = it
                }
                val appUrl = data["app_url"]
                val updateMsg = data["update_msg"]
                // A missing value, or any text other than "true" in any letter case, gives false,
                // so the stored dialog can't be dismissed.
                val cancelable = data["is_cancelable"]?.toBoolean() ?: false

                preferenceStore.putBoolean("is_cancelable", cancelable)
                preferenceStore.putString("update_msg", updateMsg)
                preferenceStore.putString("app_url", appUrl)
            } else {
                // Handle regular notifications
                val icon = data["icon"]
                val title = data["title"]
                val shortDesc = data["short_desc"]
                val longDesc = data["long_desc"]
                val feature = data["feature"]
                // The counter increases for every non-update message, even one later dropped for
                // missing fields, so ids can skip numbers.
                val notificationId = messageCounter.incrementAndGet()

                // The feature image is optional, but without the icon, title or short description
                // no notification is posted.
                if (icon != null && title != null && shortDesc != null) {
                    try {
                        // The notification is built on the main thread because Picasso requires
                        // into() to be called from it, and this callback does not run on the main
                        // thread.
                        Handler(Looper.getMainLooper()).post {
                            NotificationHelper.showNotification(
                                this@HcMFMessagingService, title, shortDesc, icon, notificationId, feature
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Delegate to UpdateHelper for new token handling

        UpdateHelper.showUpdateDialog(null)
    }

    /**
     * Shows the stored update message in a full-height dialog, first refreshing the topic
     * subscription whether or not a context is given.
     */
    object UpdateHelper {


        @JvmStatic
        fun showUpdateDialog(context: Context?) {
            // get proper device id
            try {
                val deviceID: String = FirebaseInstanceId.getInstance().getId()
                // Topic changes happen only when an instance id is returned; a thrown error is
                // logged and the method carries on.
                if (deviceID.isNotEmpty()) {
                    FirebaseMessaging.getInstance().subscribeToTopic("khmer_digital")
                    val ABCD: String = "test"+"_"+"app"
                    // Removes the device from a second topic.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(ABCD)
                }
            } catch (e: Exception) {
                Log.e("InstanceIDService ", e.toString())
            }

            var preferenceStore: PreferenceStore? = null
            if (context != null) {
                preferenceStore = PreferenceStore.instance ?: PreferenceStore(context).also {
                    PreferenceStore.instance = it
                }
            }

            // With no context or no stored message the method stops here, so only the topic work
            // above runs.
            if (context == null || preferenceStore == null || preferenceStore.getString("update_msg").isNullOrEmpty()) return
            val title: String
            val appInfo = context.applicationInfo
            val stringId = appInfo.labelRes
            // A labelRes of 0 means the app label is plain text instead of a resource, so
            // nonLocalizedLabel is used.
            title = when {
                stringId == 0 -> {
                    appInfo.nonLocalizedLabel.toString()
                }
                else -> {
                    context.getString(stringId)
                }
            }

            val message: String = preferenceStore.getString("update_msg") ?: ""
            // Whether the dialog may be dismissed, as stored with the update message.
            val cancelable: Boolean = preferenceStore.preferences.getBoolean("is_cancelable", false)
            val okListener = ActionClickListener(1, preferenceStore)
            val dialog = Dialog(context)
            // The listener gets the dialog it belongs to.
            okListener.dialog = dialog
            val inflater = LayoutInflater.from(context)
            val v: View = inflater.inflate(R.layout.update_dialog, null)
            // -1 is MATCH_PARENT, so the inflated layout fills the dialog's content area.
            dialog.addContentView(v, ViewGroup.LayoutParams(-1, -1))
            val settingsMessageText = v.findViewById<TextView>(R.id.title)
            val settingsMessageTextMsg: TextView = v.findViewById<TextView>(R.id.msg)
            val but = v.findViewById<AppCompatButton>(R.id.btn_positive)
            settingsMessageText.setText(title)
            settingsMessageTextMsg.setText(message)
            but.setOnClickListener(okListener)
            dialog.setCancelable(cancelable)
            val lp = WindowManager.LayoutParams()
            val window = dialog.window
            lp.copyFrom(window?.attributes)
            // -2 is WRAP_CONTENT for the width; the height of -1 is MATCH_PARENT.
            lp.width = -2
            lp.height = -1
            val window1 = dialog.window
            window1?.setAttributes(lp)
            dialog.show()
            // The layout is set again after show(), with the height taken as the full display
            // height in pixels.
            dialog.window?.setLayout(lp.width, (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height)
        }
    }

    /**
     * setup is the entry point that has a context, so it is the only path here that can show the
     * dialog.
     */
    companion object {
        /** Called by the splash at every start: subscribes the topics and shows a stored update. */
        @JvmStatic
        fun setup(context: Context) = UpdateHelper.showUpdateDialog(context)

        /**
         * Starts at 0, so the first notification id is 1; the atomic increment keeps ids distinct
         * across concurrent messages.
         */
        @JvmField
        val messageCounter = AtomicInteger()
    }
}
