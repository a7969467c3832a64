/*
 * Checks StartActivity and the remote config it fetches from the file that Screens passes in the
 * remoteconfig.url property. Defaults apply with no file, values of a file are activated, and a
 * failed fetch leaves the defaults. The effect shows through RateActivity, which is expected to
 * forward to OGActivity when wv is set to its own name.
 */
package app.newpipe2018.New.pipe;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static app.newpipe2018.New.pipe.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start screen and the remote config that it fetches. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startScreenPassesItsCheckSetsTheDefaultsAndOpensConsent() throws Exception {
        StartActivity start = startApp(null);
        // Before any fetch, wv holds the default "rate".
        assertEquals("rate", FirebaseRemoteConfig.getInstance().getString("wv"));
        start.findViewById(R.id.btn1).performClick();
        assertEquals(GDPRActivity.class, started(start));
    }

    @Test
    public void anActivatedFetchChangesWhatTheScreensRead() throws Exception {
        startApp(remoteFile("wv=wv"));
        RateActivity rate = start(RateActivity.class);
        // With wv=wv, RateActivity starts OGActivity and finishes.
        assertEquals(OGActivity.class, started(rate));
        assertTrue(rate.isFinishing());
    }

    @Test
    public void aFailedFetchLeavesTheDefaults() throws Exception {
        // The file doesn't exist, so the fetch fails and wv keeps its default, under which
        // RateActivity stays and starts nothing.
        startApp(new File("target/no-such-file").toURI().toString());
        RateActivity rate = start(RateActivity.class);
        assertNull(started(rate));
        assertFalse(rate.isFinishing());
    }
}
