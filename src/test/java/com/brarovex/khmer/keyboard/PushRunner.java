/*
 * Feeds one hand-built data message to the messaging service and reports what the
 * NotificationManager shadow recorded. A push.* system property can override each data field. The
 * icon defaults to a file: URI of the launcher image in the source tree, so no network is needed
 * to fetch it. After delivery the paused main looper is advanced, so work the service posted back
 * to it can run before the notification list is read.
 */
package com.brarovex.khmer.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brarovex.khmer.keyboard.interstatialhinamAdvance.HcMFMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push start command (README): hands HcMFMessagingService.onMessageReceived a data message as
 * Firebase Messaging would, and prints the notification posted. Google's push server can't be had.
 * Run with: mvn -B -o test -Dtest=PushRunner [-Dpush.title=... -Dpush.short_desc=... -Dpush.icon=URL]
 */
@RunWith(RobolectricTestRunner.class)
public class PushRunner {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android installs Picasso's provider from the merged manifest; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        HcMFMessagingService service = Robolectric.buildService(HcMFMessagingService.class).create().get();

        Map<String, String> data = new HashMap<>();
        data.put("title", System.getProperty("push.title", "Khmer Keyboard"));
        data.put("short_desc", System.getProperty("push.short_desc", "New keyboard themes are here"));
        // The relative path is resolved against the working directory, so the default points at
        // the image only when the run starts in the module root.
        data.put("icon", System.getProperty("push.icon",
                new File("src/main/res/mipmap-nodpi/ic_launcher.png").getAbsoluteFile().toURI().toString()));
        System.out.println("Data message: " + data);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        // idleFor runs main-looper tasks that fall due within one second of the paused clock;
        // anything queued later is not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty list ends the run with a message instead of an exception, so the runner
        // finishes normally whether or not a notification was posted.
        if (shadowOf(manager).size() == 0) {
            System.out.println("No notification posted");
            return;
        }
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // contentView is a RemoteViews; applying it against the application inflates the custom
        // layout, so its title and description views can be read back as text.
        View content = notification.contentView.apply(app, null);
        System.out.println("Notification posted on channel \"" + notification.getChannelId() + "\":");
        System.out.println("  title: " + ((TextView) content.findViewById(R.id.tv_title)).getText());
        System.out.println("  text:  " + ((TextView) content.findViewById(R.id.tv_short_desc)).getText());
        // The PendingIntent's shadow returns the Intent it was created from, and that Intent's
        // component is the activity a tap on the notification would open.
        System.out.println("  opens: " + shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
