package app.newpipe2018.New.pipe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Shows the page whose address comes from the remote config key "ogur" in a full-screen WebView,
 * with a progress bar that is visible while a page loads.
 */
public class OGActivity extends AppCompatActivity {
    WebView webb;ProgressBar bar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_og);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        webb=findViewById(R.id.webView);
        webb.loadUrl( mFirebaseRemoteConfig.getString("ogur"));
        webb.getSettings().setJavaScriptEnabled(true);
        bar=findViewById(R.id.progressBar2);

    // This anonymous subclass replaces myWebclient's shouldOverrideUrlLoading, but it keeps the
    // progress bar callbacks. Returning false lets the WebView load http and https pages itself.
    webb.setWebViewClient(new myWebclient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (URLUtil.isNetworkUrl(url)) {

                return false;

            }
            // Non-web schemes are handed to other apps. If none opens them, the link does nothing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
            }
            return true;

        }});
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webb.canGoBack()) {
            webb.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shows the progress bar when a page starts and hides it when the page finishes, for every
     * page including redirects.
     */
    public class myWebclient extends WebViewClient {
        @Override


        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            bar.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            bar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
