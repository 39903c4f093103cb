package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog (not served here): its Builder, under the short
 * names that MainActivity calls, hands on to the framework's android.app.AlertDialog.Builder.
 */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }

        /** The title. */
        public Builder a(CharSequence title) {
            setTitle(title);
            return this;
        }

        /** The message. */
        public Builder b(CharSequence message) {
            setMessage(message);
            return this;
        }

        /** The positive button. */
        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** The negative button. */
        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** Builds and shows the dialog. */
        public android.app.AlertDialog c() {
            return show();
        }
    }
}
