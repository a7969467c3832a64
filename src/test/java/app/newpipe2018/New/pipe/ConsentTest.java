/*
 * Checks GDPRActivity, the consent screen, after startApp has run StartActivity and waited for its
 * fetch. With the de-rDE qualifier the locale's country is DE, which the consent stub counts as in
 * the EEA, so the tests expect its form dialog. Without the qualifier they expect no form. The
 * chosen status is kept in the stub's SharedPreferences, so a later visit reads it back, and the
 * screen reports it through the global application's num.
 */
package app.newpipe2018.New.pipe;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static app.newpipe2018.New.pipe.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The consent screen, GDPRActivity. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEeaTheFormsChoiceSetsNumAndBothButtonsAppear() throws Exception {
        startApp(null);
        GDPRActivity screen = start(GDPRActivity.class);
        global glob = (global) screen.getApplication();
        // The consent stub answers its status request and form load through posts to the main
        // looper, so nothing shows until this idle runs them.
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // In the consent stub, the negative button is "Non-personalized ads", so num is expected
        // to become 1.
        choose(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, glob.getNum());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nonperso).getVisibility());
        View btn1 = screen.findViewById(R.id.btn1);
        // btn1 appears only after a delay, so the test polls with waitFor instead of asserting at
        // once.
        waitFor(() -> btn1.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn2).getVisibility());
        btn1.performClick();
        assertEquals(MainActivity.class, started(screen));

        // btn2 opens the form again; its load is posted again, hence the idle before choosing.
        screen.findViewById(R.id.btn2).performClick();
        idle();
        // The positive button is "Personalized ads", which turns num back to 0 and swaps the perso
        // and nonperso views.
        choose(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, glob.getNum());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.perso).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.nonperso).getVisibility());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void theChoiceMadeOnOneVisitIsKnownOnTheNext() {
        startApp(null);
        start(GDPRActivity.class);
        idle();
        choose(AlertDialog.BUTTON_NEGATIVE);
        // A fresh instance has no state of its own, so anything it knows of the first choice comes
        // from the kept status.
        GDPRActivity again = start(GDPRActivity.class);
        idle();
        // getShownDialogs counts every dialog shown in this test, so a count of 1 means the second
        // visit opened no form.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, again.findViewById(R.id.nonperso).getVisibility());
        assertEquals(1, ((global) again.getApplication()).getNum());
    }

    @Test
    public void outsideTheEeaNoFormOpensAndBtn2StaysHidden() {
        startApp(null);
        GDPRActivity screen = start(GDPRActivity.class);
        View btn1 = screen.findViewById(R.id.btn1);
        waitFor(() -> btn1.getVisibility() == View.VISIBLE);
        // A null latest dialog means that no AlertDialog was shown at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, ((global) screen.getApplication()).getNum());
        assertEquals(View.GONE, screen.findViewById(R.id.btn2).getVisibility());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aPrivacyAddressThatIsNoUrlShowsTheErrorToast() throws Exception {
        // The privacy value here is plain text and not a URL, and the screen is expected to show
        // the "error" toast instead of a form.
        startApp(remoteFile("priv=no address"));
        start(GDPRActivity.class);
        idle();
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
