/*
 * Posts a notification once an image load finishes, whatever the outcome. The RemoteViews,
 * builder, manager and id are fixed at construction. Each callback sets the visibility of the
 * iv_feature view, then builds and posts the notification under the same id, which replaces any
 * notification already shown under that id.
 */
package ads;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.RemoteViews;

import com.brarovex.khmer.keyboard.R;
import com.squareup.picasso.Callback;

public final class NotificationImageCallback implements Callback {
    public final androidx.core.app.NotificationCompat.Builder notificationBuilder;
    public final int notificationId;
    public final NotificationManager notificationManager;
    public final RemoteViews notificationViews;

    public NotificationImageCallback(RemoteViews views, NotificationManager manager, int id, androidx.core.app.NotificationCompat.Builder builder) {
        this.notificationViews = views;
        this.notificationManager = manager;
        this.notificationId = id;
        this.notificationBuilder = builder;
    }

    @Override
    public final void onError(Exception e) {
        // 8 is View.GONE, so without an image the feature view takes no space.
        notificationViews.setViewVisibility(R.id.iv_feature, 8);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    @Override
    public final void onSuccess() {
        // 0 is View.VISIBLE, which shows the feature view once its image has loaded.
        notificationViews.setViewVisibility(R.id.iv_feature, 0);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);
    }
}
