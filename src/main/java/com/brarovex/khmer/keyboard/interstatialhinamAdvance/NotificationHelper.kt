/*
 * Builds and posts a custom notification whose look comes from a RemoteViews layout, with text
 * colours chosen for the current night mode. Picasso loads the icon URL into that layout and
 * refreshes the notification under the given id once the image arrives. Without a feature URL the
 * notification is also posted at once. With one, a second Picasso load fills the feature image and
 * passes NotificationImageCallback the views, manager, id and builder. Each distinct title gets
 * its own channel, because the title is used as the channel id.
 */
package com.brarovex.khmer.keyboard.interstatialhinamAdvance

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc
import com.squareup.picasso.Picasso

import androidx.core.app.NotificationCompat

import androidx.core.content.ContextCompat

import ads.NotificationImageCallback

object NotificationHelper {
    @JvmStatic
    fun showNotification(
        context: Context,
        title: String,
        shortDesc: String,
        iconUrl: String,
        id: Int,
        featureUrl: String?
    ) {
        // A tap opens the splash activity.
        val intent = Intent(context, IntrohcSplashhcScreenhc::class.java)
        // Request code 0 and an identical intent make all these notifications share one
        // PendingIntent; Android 12 and later require a mutability flag, so FLAG_MUTABLE is added
        // there.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )

        val remoteViews = RemoteViews(context.packageName, R.layout.notification_layout)
        // Keeps only the night-mode bits: YES gives white text, while NO and an undefined mode
        // both give the dark colour.
        val nightModeFlags: Int = context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK

        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {

                remoteViews.setTextColor(
                    R.id.tv_title,
                    ContextCompat.getColor(context, R.color.white)
                )
                remoteViews.setTextColor(
                    R.id.tv_short_desc,
                    ContextCompat.getColor(context, R.color.white)
                )
            }

            Configuration.UI_MODE_NIGHT_NO -> {

                remoteViews.setTextColor(
                    R.id.tv_title,
                    ContextCompat.getColor(context, R.color.black_hc_hc_hc)
                )
                remoteViews.setTextColor(
                    R.id.tv_short_desc,
                    ContextCompat.getColor(context, R.color.black_hc_hc_hc)
                )
            }

            else -> {

                remoteViews.setTextColor(
                    R.id.tv_title,
                    ContextCompat.getColor(context, R.color.black_hc_hc_hc)
                )
                remoteViews.setTextColor(
                    R.id.tv_short_desc,
                    ContextCompat.getColor(context, R.color.black_hc_hc_hc)
                )
            }
        }

        remoteViews.setTextViewText(R.id.tv_title, title)
        remoteViews.setTextViewText(R.id.tv_short_desc, shortDesc)

        // The title is the channel id, so messages titled "Sale" and "News" land in two channels,
        // while two "Sale" messages share one.
        val notificationBuilder = NotificationCompat.Builder(context, title)
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setContentIntent(pendingIntent)
        // Later updates under the same id, such as when an image arrives, don't sound again.
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setCustomContentView(remoteViews)
        notificationBuilder.setCustomBigContentView(remoteViews)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android 8.0, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    title,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        // Once the icon loads, Picasso sets it in iv_icon and re-posts the built notification
        // under this id.
        Picasso.get().load(iconUrl).into(
            remoteViews, R.id.iv_icon, id, notificationBuilder.build()
        )
        // The feature image starts hidden and stays hidden unless a feature load is started below.
        remoteViews.setViewVisibility(R.id.iv_feature, View.GONE)
        if (featureUrl.isNullOrEmpty()) {
            remoteViews.setViewVisibility(R.id.iv_feature, View.GONE)
            // Posted now so the text shows without waiting for the icon download.
            notificationManager.notify(id, notificationBuilder.build())
        } else {
            val callback = NotificationImageCallback(
                remoteViews, notificationManager, id, notificationBuilder
            )
            // Uses the same id, so the finished load replaces the notification already shown
            // instead of adding another.
            Picasso.get().load(featureUrl).into(
                remoteViews, R.id.iv_feature, id, notificationBuilder.build(), null, callback
            )
        }
    }
}
