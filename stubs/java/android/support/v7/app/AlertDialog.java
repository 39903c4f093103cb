package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the support library's AlertDialog (not served here): its Builder is the framework's
 * android.app.AlertDialog.Builder.
 */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }
    }
}
