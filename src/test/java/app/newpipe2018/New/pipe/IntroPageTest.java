/*
 * Checks MainActivity's loading bar, its reveal button, and the banner that each page puts into
 * the adView layout. The banner is an AppLovinAdView or an AdMob AdView, depending on the acban
 * remote value. The last test goes through the consent form with the non-personalized choice and
 * expects the banners to be set up anyway.
 */
package app.newpipe2018.New.pipe;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinAdView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static app.newpipe2018.New.pipe.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The intro page, MainActivity, and the banners that the pages set up. */
@RunWith(RobolectricTestRunner.class)
public class IntroPageTest {
    /**
     * The banner is taken as the first child of the adView LinearLayout.
     */
    private static View banner(Activity page) {
        return ((LinearLayout) page.findViewById(R.id.adView)).getChildAt(0);
    }

    @Test
    public void aFullBarShowsTheBannerAndTheRevealButtonShowsCoverBackAndNext() throws Exception {
        startApp(null);
        MainActivity page = start(MainActivity.class);
        View show = page.findViewById(R.id.btnvisibility);
        // The reveal button shows only once the bar has filled, which happens after a delay.
        waitFor(() -> show.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar3).getVisibility());
        assertTrue(banner(page) instanceof AppLovinAdView);
        // Pressing it is expected to show the cover, Back and Next, and to hide the button itself.
        show.performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.coverad).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnBack).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.GONE, show.getVisibility());
        page.findViewById(R.id.btnNext).performClick();
        assertEquals(Main10Activity.class, started(page));
        // started already popped Next's intent, so this reads the one that Back asks for.
        page.findViewById(R.id.btnBack).performClick();
        assertEquals(GDPRActivity.class, started(page));
    }

    @Test
    public void acbanEqualToItsNamePicksTheAdMobBanner() throws Exception {
        // With acban equal to its own name, the AdMob AdView is expected instead of the AppLovin
        // one.
        startApp(remoteFile("acban=acban"));
        assertTrue(banner(start(MainActivity.class)) instanceof AdView);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void nonPersonalizedPagesStillSetUpTheirBanners() throws Exception {
        startApp(null);
        GDPRActivity consent = start(GDPRActivity.class);
        idle();
        choose(AlertDialog.BUTTON_NEGATIVE);
        View btn1 = consent.findViewById(R.id.btn1);
        waitFor(() -> btn1.getVisibility() == View.VISIBLE);
        // click starts the screen that btn1 asks for, here the intro page.
        Activity intro = click(consent, R.id.btn1);
        assertTrue(banner(intro) instanceof AppLovinAdView);
        reveal(intro);
        // Next is pressed after reveal, since in the first test Next shows up when the reveal
        // button is pressed.
        assertTrue(banner(click(intro, R.id.btnNext)) instanceof AdView);
    }
}
