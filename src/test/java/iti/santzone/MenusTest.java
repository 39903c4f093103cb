/*
 * One Robolectric test walks every menu screen: each row of menus names a menu activity and then,
 * in button order, the screens its buttons must start. Buttons are found by the shared ids btnA to
 * btnJ, so the ten ids cover the longest row, Semester1 with ten targets.
 */
package iti.santzone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // Row {Chapter2, DOSIntroduction, DOSCommands}: i = 1 clicks btnA and expects
        // DOSIntroduction, i = 2 clicks btnB and expects DOSCommands. A row of more than eleven
        // entries would run past the ids.
        Class<?>[][] menus = {
                {Semester1.class, Chapter1.class, Chapter2.class, Chapter3.class, MsWord.class, MsExcel.class,
                        MsPowerpoint.class, MsAccess.class, Chapter4.class, Chapter5.class, HTML.class},
                {Semester2.class, Chapter6.class, VBA.class, Accounting.class, ECommerce.class, CyberSecurity.class},
                {Chapter1.class, CompterHistory.class, HardwareAndSoftware.class, FormattingSystem.class, Troubleshooting.class},
                {Chapter2.class, DOSIntroduction.class, DOSCommands.class},
                {Chapter3.class, LinuxIntroduction.class, LinuxCommand.class},
                {Chapter4.class, NetworkIntroduction.class, NetworkCable.class, NetworkCompo.class},
                {Chapter5.class, InternetIntroduction.class, InternetSecurity.class, InternetCloudStroge.class},
                {Chapter6.class, JavascriptIntroduction.class, Javascript.class}};
        int[] buttons = {R.id.btnA, R.id.btnB, R.id.btnC, R.id.btnD, R.id.btnE, R.id.btnF, R.id.btnG, R.id.btnH, R.id.btnI, R.id.btnJ};
        for (Class<?>[] menu : menus) {
            // asSubclass checks at run time that the first entry is an Activity, throwing
            // ClassCastException otherwise, and setup takes the menu through create, start and
            // resume.
            Activity screen = Robolectric.buildActivity(menu[0].asSubclass(Activity.class)).setup().get();
            // A screen missing from the manifest fails to start, as on a phone.
            shadowOf(screen.getApplication()).checkActivities(true);
            for (int i = 1; i < menu.length; i++) {
                screen.findViewById(buttons[i - 1]).performClick();
                // Each click is checked against the next started intent before the following
                // click.
                assertEquals(menu[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
