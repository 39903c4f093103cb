/*
 * Robolectric tests for MainActivity, the home screen: each of its six buttons must start its own
 * screen, and back must show a "Thank You" dialog whose positive button opens the app's store page
 * with a toast and whose negative button finishes the activity.
 */
package iti.santzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With checkActivities on, starting an activity the manifest does not declare throws, so a
        // screen left out of the manifest fails here.
        shadowOf(home.getApplication()).checkActivities(true);
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
        Class<?>[] screens = {Semester1.class, Semester2.class, Syllabus.class, Feedback.class, TestPaper.class, HindiStudy.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // buttons and screens pair by index; getNextStartedActivity takes the oldest unchecked
            // intent, so each click is matched to its own start.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksToRateOrQuit() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank You", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog button reaches its listener through a message on the main looper, so the looper
        // is idled before the intent and toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=iti.santzone", store.getDataString());
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());

        home.onBackPressed();
        // The second back builds a new dialog, so the latest one is fetched again before its
        // negative button is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
