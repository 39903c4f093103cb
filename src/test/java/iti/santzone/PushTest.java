/*
 * Robolectric tests for the Firebase services: push starts MyAndroidFirebaseMsgService with a
 * message given as from and body extras, and the tests read what it posts through the shadow
 * NotificationManager and what it logs through ShadowLog. A separate test starts the instance-id
 * service and checks its token log line.
 */
package iti.santzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private void push(String from, String body) {
        Intent message = new Intent().putExtra("from", from).putExtra("body", body);
        // create then startCommand run onCreate and onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(MyAndroidFirebaseMsgService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void messagePostsANotificationThatOpensTheHomeScreen() {
        push("sender-1", "Exam on Monday");
        push("sender-2", "Exam moved to Tuesday");

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two messages leave one notification, so the second must replace the first; its text is
        // the second body.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Android Tutorial Point FCM Tutorial", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Exam moved to Tuesday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Index 2 means two lines under this tag come before the second message's From line, so
        // changing how many lines a message logs moves this index.
        assertEquals("From: sender-2", ShadowLog.getLogsForTag("MyAndroidFCMService").get(2).msg);
    }

    @Test
    public void messageWithOnlyDataPostsNothing() {
        // Without a body the service must post no notification.
        push("sender-1", null);

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void newTokenIsLogged() {
        Robolectric.buildService(MyAndroidFirebaseInstanceIdService.class).create().startCommand(0, 1);
        String logged = ShadowLog.getLogsForTag("MyAndroidFCMIIDService").get(0).msg;
        // The log line itself is the failure message; \S+ needs a non-empty token with no spaces.
        assertTrue(logged, logged.matches("Refreshed token: \\S+"));
    }
}
