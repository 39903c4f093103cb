/*
 * Robolectric tests for the PDF reader screens, driven by READERS, which pairs each screen class
 * with the base name its title starts with. The first test checks the title each screen sets on
 * setup; the other two put a three-page PDF with a two-level outline in the asset's place through
 * openWithOutline and check the outline printed on load, under the tag MainActivity that
 * Accounting logs with, and that a page turned survives a stop and restart. Titles follow
 * onPageChanged: name, page index plus one, page count.
 */
package iti.santzone;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Rows are Object[] so class and name sit together; the casts to Class<? extends Activity>
     * below are unchecked, so a row with a non-Activity class would fail only when its screen is
     * built.
     */
    private static final Object[][] READERS = {
            {Syllabus.class, "syllabus"}, {TestPaper.class, "testpaper"}, {Feedback.class, "shortcutkey"},
            {HindiStudy.class, "hindistudy"}, {HTML.class, "html"}, {MsWord.class, "msword"},
            {MsExcel.class, "msexcel"}, {MsPowerpoint.class, "mspoerpoint"}, {MsAccess.class, "msaccess"},
            {VBA.class, "vba"}, {Accounting.class, "accounting"}, {ECommerce.class, "ecommerce"},
            {CyberSecurity.class, "cyber"}, {CompterHistory.class, "computer_history"},
            {HardwareAndSoftware.class, "hardwaresoftware"}, {FormattingSystem.class, "formattingsystam"},
            {Troubleshooting.class, "troubleshootingfinal"}, {DOSIntroduction.class, "dosintroduction"},
            {DOSCommands.class, "doscommands"}, {LinuxIntroduction.class, "linuxintroduction"},
            {LinuxCommand.class, "linuxcommands"}, {NetworkIntroduction.class, "networkintrodution"},
            {NetworkCable.class, "networkcable"}, {NetworkCompo.class, "networkcompo"},
            {InternetIntroduction.class, "internetintroduction"}, {InternetSecurity.class, "internetsecurity"},
            {InternetCloudStroge.class, "cloudstorage"}, {JavascriptIntroduction.class, "javascriptintro"},
            {Javascript.class, "javascript"}};

    @Test
    public void eachReaderOpensItsOwnAsset() {
        for (Object[] reader : READERS) {
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) reader[0]).setup().get();
            // Expects page index 0 of one page; for Accounting the name part is the argument given
            // to loadPdf, "accounting.pdf", and is not read from the file.
            assertEquals(reader[1] + ".pdf 1 / 1", screen.getTitle().toString());
        }
    }

    /** Opens the screen with a PDF of three pages, outline Intro (p 0) > Scope (p 2), in its asset's place. */
    private <T extends Activity> ActivityController<T> openWithOutline(Class<T> screen, String asset) throws Exception {
        // A temporary file holding a zip laid out like an APK: the PDF goes under assets/ so the
        // asset manager finds it by its plain name once the path is added.
        File apk = folder.newFile();
        try (PDDocument doc = new PDDocument(); ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (int i = 0; i < 3; i++) {
                doc.addPage(new PDPage());
            }
            PDDocumentOutline outline = new PDDocumentOutline();
            doc.getDocumentCatalog().setDocumentOutline(outline);
            PDOutlineItem intro = new PDOutlineItem();
            intro.setTitle("Intro");
            intro.setDestination(doc.getPage(0));
            outline.addLast(intro);
            PDOutlineItem scope = new PDOutlineItem();
            scope.setTitle("Scope");
            scope.setDestination(doc.getPage(2));
            intro.addLast(scope);
            zip.putNextEntry(new ZipEntry("assets/" + asset));
            // Saving writes into the open zip entry; leaving the try block closes the document and
            // the zip, so the archive is complete before its path is added.
            doc.save(zip);
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen).create();
        // Added after create but before resume: Accounting opens its PDF only in onPostResume, and
        // the three pages the tests expect show that this copy is the one opened in place of the
        // bundled asset.
        controller.get().getAssets().addAssetPath(apk.getPath());
        return controller.start().postCreate(null).resume().visible();
    }

    @Test
    public void outlineIsLoggedOneDashMorePerLevel() throws Exception {
        // Two screens, each with its own copy of the outline printer.
        Object[][] readers = {{Syllabus.class, "syllabus.pdf"}, {MsExcel.class, "msexcel.pdf"}};
        for (Object[] reader : readers) {
            ShadowLog.clear();
            openWithOutline((Class<? extends Activity>) reader[0], (String) reader[1]);
            List<String> lines = new ArrayList<>();
            // Accounting's TAG is MainActivity's simple name, so reader lines are collected under
            // that tag.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
                lines.add(item.msg);
            }
            // printOutline starts at "-" and adds one dash for Scope, the child of Intro.
            assertEquals(List.of("- Intro, p 0", "-- Scope, p 2"), lines);
        }
    }

    @Test
    public void pageTurnedIsKeptWhenTheScreenStopsAndComesBack() throws Exception {
        for (Object[] reader : READERS) {
            String asset = reader[1] + ".pdf";
            ActivityController<? extends Activity> controller = openWithOutline((Class<? extends Activity>) reader[0], asset);
            assertEquals(asset + " 1 / 3", controller.get().getTitle().toString());
            ((PDFView) controller.get().findViewById(R.id.pdfviewer)).jumpTo(1);
            // jumpTo(1) reaches onPageChanged(1, 3), which stores currentPage 1 and sets the title
            // to "2 / 3".
            assertEquals(asset + " 2 / 3", controller.get().getTitle().toString());
            ShadowLog.clear();
            controller.pause().stop();
            // A stopped screen reloads nothing: its outline is logged again only when it comes back.
            assertEquals(asset, 0, ShadowLog.getLogsForTag("MainActivity").size());
            // Resuming runs refreshView again, which reloads with defaultPage(currentPage), so the
            // title stays at page 2 and loadComplete logs both outline lines a second time.
            controller.restart().resume();
            assertEquals(asset + " 2 / 3", controller.get().getTitle().toString());
            assertEquals(asset, 2, ShadowLog.getLogsForTag("MainActivity").size());
        }
    }
}
