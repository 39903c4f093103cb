import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Device stand-in: plays the phone (Robolectric is its host) and its user, nothing more. It starts
 * the launcher activity, then takes commands on standard input, one a line, to its end, and after
 * each prints what the screen shows. Commands: tap LABEL, back, home, page N, push FROM BODY, token.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Tags that the phone's own framework logs under, not the app. */
    private static final Set<String> FRAMEWORK_TAGS = Set.of("LifecycleMonitor", "WindowOnBackDispatcher", "OverlayConfig");

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Set<Notification> notificationsSeen = new HashSet<>();
    private Toast toastSeen;
    private int logsSeen;

    @Test
    public void run() throws Exception {
        shadowOf(app).checkActivities(true);
        // The phone's browser, where the store page opens.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);

        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !screens.isEmpty() && (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                command(line.trim());
                shadowOf(Looper.getMainLooper()).idle();
                follow();
            } catch (RuntimeException e) {
                System.out.println("the app crashed: " + e);
                return;
            }
            show();
        }
    }

    private void command(String line) throws Exception {
        String[] words = line.split(" ", 3);
        Activity screen = screens.peek().get();
        switch (words[0]) {
            case "tap":
                String label = line.substring(4);
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                List<Button> buttons = dialog != null && dialog.isShowing()
                        ? dialogButtons(dialog) : views(screen.getWindow().getDecorView(), Button.class, new ArrayList<>());
                for (Button button : buttons) {
                    if (button.getText().toString().equals(label)) {
                        button.performClick();
                        return;
                    }
                }
                System.out.println("no button \"" + label + "\"");
                break;
            case "back":
                // Back always goes to the activity's onBackPressed here, even while a dialog is
                // showing, unlike a phone, where the showing dialog takes the back key first.
                screen.onBackPressed();
                break;
            case "home":
                // Home stops the top screen and at once restarts and resumes it, unlike a phone,
                // where home leaves the app stopped until the user goes back to it.
                screens.peek().pause().stop();
                screens.peek().restart().resume();
                break;
            case "page":
                List<PDFView> pdfs = views(screen.getWindow().getDecorView(), PDFView.class, new ArrayList<>());
                if (pdfs.isEmpty()) {
                    System.out.println("no PDF on this screen");
                } else {
                    pdfs.get(0).jumpTo(Integer.parseInt(words[1]) - 1);
                }
                break;
            case "push":
                Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                        .putExtra("from", words[1]).putExtra("body", words.length > 2 ? words[2] : null);
                startService(message);
                break;
            case "token":
                startService(new Intent("com.google.firebase.INSTANCE_ID_EVENT"));
                break;
            default:
                System.out.println("commands: tap LABEL, back, home, page N, push FROM BODY, token");
        }
    }

    /** Starts the app's service that the manifest registers for the intent's action. */
    private void startService(Intent intent) throws ClassNotFoundException {
        intent.setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1);
    }

    /** Closes a screen that finished and opens the ones started, as the phone does. */
    private void follow() throws ClassNotFoundException {
        if (screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (screens.isEmpty()) {
                System.out.println("the app has closed");
                return;
            }
            screens.peek().restart().resume();
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                screens.peek().pause().stop();
                open(intent);
            } else {
                System.out.println("leaves the app: " + intent.getAction() + " " + intent.getData());
            }
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void show() {
        if (!screens.isEmpty()) {
            Activity screen = screens.peek().get();
            System.out.println("screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
            for (Button button : views(screen.getWindow().getDecorView(), Button.class, new ArrayList<>())) {
                System.out.println("  [" + button.getText() + "]");
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: \"" + shadowOf(dialog).getTitle() + "\" " + shadowOf(dialog).getMessage());
                for (Button button : dialogButtons(dialog)) {
                    System.out.println("  [" + button.getText() + "]");
                }
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != toastSeen) {
            toastSeen = toast;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (notificationsSeen.add(n)) {
                System.out.println("notification: \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" "
                        + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " (opens "
                        + shadowOf(n.contentIntent).getSavedIntent().getComponent().getShortClassName() + ")");
            }
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsSeen < logs.size(); logsSeen++) {
            if (!FRAMEWORK_TAGS.contains(logs.get(logsSeen).tag)) {
                System.out.println("log: " + logs.get(logsSeen).tag + ": " + logs.get(logsSeen).msg);
            }
        }
    }

    private static List<Button> dialogButtons(AlertDialog dialog) {
        List<Button> buttons = new ArrayList<>();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                buttons.add(button);
            }
        }
        return buttons;
    }

    /** The views of that type shown in the tree, in order. */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
