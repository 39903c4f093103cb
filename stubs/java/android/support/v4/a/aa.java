package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the support library's notification compat (not served here): its builder c, under
 * the short names that MyAndroidFirebaseMsgService calls, hands on to android.app.Notification.Builder.
 */
public class aa {

    public static class c extends Notification.Builder {

        public c(Context context) {
            super(context);
        }

        /** The small icon. */
        public c a(int icon) {
            setSmallIcon(icon);
            return this;
        }

        /** The title. */
        public c a(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        /** The text. */
        public c b(CharSequence text) {
            setContentText(text);
            return this;
        }

        public c a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public c a(Uri sound) {
            setSound(sound);
            return this;
        }

        /** What a tap on the notification opens. */
        public c a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        public Notification a() {
            return build();
        }
    }
}
