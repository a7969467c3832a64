/*
 * Walks the guide pages from MainActivity through the Next buttons to RateActivity. On each page
 * it checks the cover container before and after the reveal button, the page text against the raw
 * resource it is built from, and the page that Back asks for. The second test sets gear2 and gear3
 * to values other than their names and expects each ad page to forward at once to the next page
 * and finish.
 */
package app.newpipe2018.New.pipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import static app.newpipe2018.New.pipe.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chain of guide pages, from the intro page to the rate screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideChainTest {
    @Test
    public void nextWalksTheChainShowingEachCoverAndBackOpensThePageThatEachPageNames() throws Exception {
        // Each row: the page, the page that its Back opens, and its text (none on ad pages).
        Object[][] chain = {
                {MainActivity.class, GDPRActivity.class, null},
                {Main10Activity.class, MainActivity.class, "text01"},
                {Main20Activity.class, Main10Activity.class, "text02"},
                {Main25Activity.class, Main20Activity.class, null},
                {Main30Activity.class, Main20Activity.class, "text03"},
                {Main40Activity.class, Main30Activity.class, "text04"},
                {Main45Activity.class, Main40Activity.class, null},
                {Main50Activity.class, Main40Activity.class, "text05"},
                {Main55Activity.class, Main50Activity.class, null},
                {Main60Activity.class, Main50Activity.class, "text06"},
        };
        // No remote file is given, so every page reads the config defaults.
        startApp(null);
        Activity page = start(MainActivity.class);
        for (Object[] row : chain) {
            assertEquals(row[0], page.getClass());
            ViewGroup cover = page.findViewById(R.id.coverad);
            // Only the MREC pages show their cover before Show; every page shows it after.
            assertEquals(row[0] == Main25Activity.class || row[0] == Main55Activity.class, cover.isShown());
            // reveal waits for the page's btnvisibility button and then presses it.
            reveal(page);
            assertTrue(cover.isShown());
            assertTrue(cover.getChildAt(0).isShown());
            if (row[2] != null) {
                TextView text = page.findViewById(R.id.textView1);
                assertEquals(View.VISIBLE, text.getVisibility());
                // The expected text is read from the source tree, so the path depends on the
                // working directory of the run.
                assertEquals(new String(Files.readAllBytes(Paths.get("src/main/res/raw", (String) row[2])), "UTF-8"),
                        text.getText().toString());
            }
            // started pops Back's intent from the queue, so that click below gets Next's intent;
            // if Back's intent were left, click would start the Back target instead.
            page.findViewById(R.id.btnBack).performClick();
            // A page that follows an ad page names the page before the ad, for example Main30's
            // Back opens Main20, not Main25.
            assertEquals(row[1], started(page));
            page = click(page, R.id.btnNext);
        }
        // After the ten rows, the last Next leads to RateActivity.
        assertEquals(RateActivity.class, page.getClass());
    }

    @Test
    public void gearValuesOtherThanTheirNamesSkipTheAdPages() throws Exception {
        startApp(remoteFile("gear2=skip", "gear3=skip"));
        Class<?>[][] skips = {
                {Main25Activity.class, Main30Activity.class},
                {Main45Activity.class, Main50Activity.class},
                {Main55Activity.class, Main60Activity.class},
        };
        for (Class<?>[] skip : skips) {
            // The table holds Class<?>, so asSubclass narrows each entry to an Activity type for
            // start.
            Activity page = start(skip[0].asSubclass(Activity.class));
            assertEquals(skip[1], started(page));
            // isFinishing shows that the ad page closed itself after forwarding.
            assertTrue(page.isFinishing());
        }
    }
}
