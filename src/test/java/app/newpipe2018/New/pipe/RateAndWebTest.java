/*
 * Checks RateActivity's rate button and OGActivity's web screen. The expected links are read from
 * the same FirebaseRemoteConfig instance that the app reads, so nothing here fixes their values.
 * The rate button is expected to open revmarket, and to open revweb when nothing but a browser can
 * open that link. The web screen is expected to load ogur, show and hide progressBar2 as pages
 * start and finish, hand mailto and links that no app opens to itself, let https links load, and
 * go back through the WebView's history on the back key.
 */
package app.newpipe2018.New.pipe;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static app.newpipe2018.New.pipe.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rate screen and the web screen. */
@RunWith(RobolectricTestRunner.class)
public class RateAndWebTest {
    @Test
    public void theRateButtonOpensTheStoreElseTheWebPage() {
        startApp(null);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        RateActivity rate = start(RateActivity.class);
        rate.findViewById(R.id.ratebtn).performClick();
        // getNextStartedActivity pops the intent, so the queue is empty again before the second
        // press.
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(config.getString("revmarket"), store.getDataString());

        // Only a browser is installed: no app opens the store link.
        shadowOf(rate.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, and here only the revweb intent gets a resolver.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(config.getString("revweb")));
        shadowOf(rate.getPackageManager()).addResolveInfoForIntent(web, browser);
        rate.findViewById(R.id.ratebtn).performClick();
        // The popped intent is expected to be the revweb view intent, the one that has a resolver.
        assertEquals(config.getString("revweb"), shadowOf(rate).getNextStartedActivity().getDataString());
    }

    @Test
    public void theWebScreenLoadsOgurShowsProgressHandsOnOtherLinksKeepsThoseNoAppOpensAndGoesBack() {
        startApp(null);
        String ogur = FirebaseRemoteConfig.getInstance().getString("ogur");
        OGActivity og = start(OGActivity.class);
        WebView web = og.findViewById(R.id.webView);
        assertEquals(ogur, shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        View bar = og.findViewById(R.id.progressBar2);
        // onPageFinished hides the bar and onPageStarted shows it again; calling them in this
        // order makes each assertion see a change.
        client.onPageFinished(web, ogur);
        assertEquals(View.GONE, bar.getVisibility());
        client.onPageStarted(web, ogur, null);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Returning true means the WebView doesn't load the link itself; the screen is expected to
        // start an activity with it.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:guide@example.com"));
        assertEquals("mailto:guide@example.com", shadowOf(og).getNextStartedActivity().getDataString());
        // False leaves the https link for the WebView to load.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/next"));
        // No app opens this link: the screen stays, and the WebView doesn't load it.
        shadowOf(og.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "guide:nothing"));
        assertEquals(ogur, shadowOf(web).getLastLoadedUrl());

        // Two history entries let the back key step back to ogur.
        shadowOf(web).pushEntryToHistory(ogur);
        shadowOf(web).pushEntryToHistory("https://example.com/next");
        // onKeyDown is expected to consume the back key, call goBack once, and leave the WebView
        // at ogur.
        assertTrue(og.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(ogur, web.getUrl());
    }
}
