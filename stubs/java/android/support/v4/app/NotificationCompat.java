/*
 * Each setter passes on to Notification.Builder and returns this; the support library's Builder is
 * a separate class, not its subclass.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the support library's NotificationCompat (not served here): its Builder hands on to
 * android.app.Notification.Builder, with the setters that MyAndroidFirebaseMsgService chains.
 */
public class NotificationCompat {

    public static class Builder extends Notification.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setSmallIcon(int icon) {
            super.setSmallIcon(icon);
            return this;
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public Builder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public Builder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        @Override
        public Builder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }
    }
}
