/*
 * Tests the push service by calling onMessageReceived directly with data-only RemoteMessages and
 * inspecting the effects. A notification message is checked through the NotificationManager
 * shadow. An update message is checked through a dialog that UpdateHelper later shows from a plain
 * activity. Each test clears the cached PreferenceStore first and installs Picasso's content
 * provider before the service is built. deliver idles the main looper so work the service posted
 * there has run before any assertion.
 */
package com.brarovex.khmer.keyboard.interstatialhinamAdvance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import app.keyboard.settings.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HcMFMessagingServiceTest {
    private Application app;
    private HcMFMessagingService service;

    @Before
    public void setUp() {
        PreferenceStore.instance = null;
        app = RuntimeEnvironment.getApplication();
        // Android installs the library's provider from the merged manifest; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        service = Robolectric.buildService(HcMFMessagingService.class).create().get();
    }

    /** The message as Firebase Messaging hands it to the service: a data map. */
    private void deliver(Map<String, String> data) {
        // Only setData is used, so the message carries no notification payload, and everything the
        // service shows comes from the map.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        // idle runs only tasks already due on the main looper; it does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aDataMessagePostsANotificationThatOpensTheSplash() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "New themes");
        data.put("short_desc", "Ten new keyboard themes");
        // The icon URI names a missing file, yet one notification is still expected, so posting
        // does not depend on the image loading.
        data.put("icon", "file:///nonexistent/icon.png");
        deliver(data);

        assertEquals(1, shadowOf(notifications()).size());
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(IntrohcSplashhcScreenhc.class.getName(), opens.getComponent().getClassName());
        // Inflating the RemoteViews lets the test read the custom layout's title and short
        // description back as text.
        android.view.View content = notification.contentView.apply(app, null);
        assertEquals("New themes", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Ten new keyboard themes", ((TextView) content.findViewById(R.id.tv_short_desc)).getText().toString());
    }

    @Test
    public void anEmptyMessagePostsNothing() {
        // A map with none of the keys used above posts no notification.
        deliver(new HashMap<>());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void anUpdateMessageIsStoredAndShownAtTheNextStartWithItsLink() {
        Map<String, String> data = new HashMap<>();
        data.put("update_msg", "A new version is out");
        data.put("app_url", "https://example.com/app");
        data.put("is_cancelable", "true");
        deliver(data);
        // An update message posts no notification; its text and link show up only later, in the
        // dialog.
        assertEquals(0, shadowOf(notifications()).size());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is shown from a plain Activity built here, so its message can only come from
        // what the earlier delivery stored.
        HcMFMessagingService.UpdateHelper.showUpdateDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A new version is out", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // The positive button starts an ACTION_VIEW intent with app_url as its data and dismisses
        // the dialog.
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/app", opened.getDataString());
        assertFalse(dialog.isShowing());
    }
}
