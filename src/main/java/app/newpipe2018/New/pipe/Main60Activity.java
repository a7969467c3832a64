/*
 * Shows a text screen read from a raw resource behind a four second progress bar, with ads around
 * it, and sends the user on to RateActivity or back to Main50Activity. onCreate runs everything in
 * order. It records that consent is not given for AppLovin and StartApp, and starts a worker
 * thread that fills the bar and then reveals the content. It then picks AppLovin or AdMob for a
 * banner and a full screen ad by comparing Remote Config values with their own key names, and
 * wires three buttons. The full screen ad is kept in fields and shown only on Next; its close or
 * hide callback opens RateActivity.
 */
package app.newpipe2018.New.pipe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.startapp.android.publish.ads.banner.Cover;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * State lives in instance fields because the anonymous listeners created in onCreate read and
 * write it after onCreate has returned.
 */
public class Main60Activity extends AppCompatActivity {
    //For full screenAd
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Set by the AppLovin load callback; it stays null until an interstitial arrives, or for good
     * if loading fails, and Next checks it for null before showing.
     */
    private AppLovinAd loadedAd;
    /**
     * Dialog created in onCreate; it renders loadedAd, and its display listener opens RateActivity
     * when the ad is hidden.
     */
    private AppLovinInterstitialAdDialog interstitialAd2;
    TextView textView;
    /**
     * Shared Remote Config instance whose acban10, acinter10, valban and valint values decide
     * which network is used and which AdMob unit ids are requested.
     */
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Application object cast in onCreate; only getNum results 0 and 1 lead to a banner or full
     * screen ad being loaded.
     */
    global glob;
    /**
     * Line buffer for the raw text loop; it holds null once the resource has been read to its end.
     */
    String done;
    // for Banner
    com.google.android.gms.ads.AdView mAdView;
    private ProgressBar mProgressBar;
    /**
     * Counts from 0 to 100 on the worker thread, one step per 40 ms sleep, so the bar fills in
     * about four seconds (100 × 40 ms).
     */
    private int mProgressStatus = 0;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on that thread and may change views.
     */
    private android.os.Handler mHandler = new android.os.Handler();

    // For Vibration
    Vibrator vibrator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_main60);
        // Throws ClassCastException unless the application object is a global; getNum is read here
        // for the banner and again for the full screen ad.
        glob = (global) getApplicationContext();

        // Created up front so the display listener can be attached further down, before any ad can
        // be shown.
        interstitialAd2 = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // Consent is recorded as not given before any AppLovin ad is requested below.
        AppLovinPrivacySettings.setHasUserConsent(false, getApplicationContext());
        // Start App GDPR
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                false);

        // Progress Bar
        mProgressBar = findViewById(R.id.progressBar3);
        // Animate the progress bar in a background thread
        new Thread(new Runnable() {
            public void run() {
                // Runs 100 iterations; the worker only increments the counter and never touches
                // views itself.
                while (mProgressStatus < 100) {
                    mProgressStatus += 1;
                    // Update the progress bar
                    SystemClock.sleep(40);
                    // Posted rather than set directly because views may only change on the main
                    // thread; the runnable reads mProgressStatus when it runs, so it may show a
                    // later count than the one just reached.
                    mHandler.post(new Runnable() {
                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });

                }
                // Posted after the loop, so it queues behind every progress update and runs once
                // the bar shows 100.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The banner container, text and first button appear only now, so the user
                        // cannot act until the bar completes.
                        findViewById(R.id.adView).setVisibility(View.VISIBLE);
                        findViewById(R.id.textView1).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnvisibility).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.GONE);

                    }
                });
            }
        }).start();

        // For Banner
        if(glob.getNum() == 0) {
            // AppLovin is used when the remote value differs from its own key name; a value
            // exactly equal to acban10 makes compareTo return 0 and selects AdMob instead.
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0) {
// Create banner.
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);

                // Bind the ad view to the banner container.
                final ViewGroup root = findViewById(R.id.adView);
                // The params type is LinearLayout's because the container is a LinearLayout, as
                // the cast in the AdMob branch shows.
                root.addView(adView);

                // Set a fixed height
                LinearLayout.LayoutParams adViewLayoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight()));

                // Height is the AppLovin banner height converted from dp to pixels for this
                // screen; width fills the container.
                adView.setLayoutParams(adViewLayoutParams);

                // Load an ad.
                adView.loadNextAd();
            } else {
                // The AdMob banner uses SMART_BANNER size and the unit id taken from the valban
                // remote value.
                mAdView = new com.google.android.gms.ads.AdView(this);
                // Set up the ad's size and id.
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                // Build the AdMob request.
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                // Load the ad to the view
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout banner = findViewById(R.id.adView);
                // The view joins the container after loadAd was called, so it fills in once the ad
                // arrives.
                banner.addView(mAdView);
            }
        } else if(glob.getNum() == 1){
            // The AppLovin branch matches the getNum 0 case, since only AdMob requests carry the
            // npa extra.
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0) {
// Create banner.
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);

                // Bind the ad view to the banner container.
                final ViewGroup root = findViewById(R.id.adView);
                root.addView(adView);

                // Set a fixed height
                LinearLayout.LayoutParams adViewLayoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight()));

                adView.setLayoutParams(adViewLayoutParams);

                // Load an ad.
                adView.loadNextAd();
            } else {
                Bundle extras = new Bundle();
                // An npa extra of 1 asks AdMob for non-personalized ads; this is the only
                // difference from the getNum 0 banner branch.
                extras.putString("npa", "1");

                // Request an ad
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                mAdView = new com.google.android.gms.ads.AdView(this);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                // Load the ad to the view
                LinearLayout banner = findViewById(R.id.adView);
                banner.addView(mAdView);
            }
        }
        //End For Banner

// For CoverAD

        Cover cover = new Cover(this);
        LinearLayout layout = findViewById(R.id.coverad);
        // The StartApp Cover is added with wrap_content into the coverad container, which is made
        // visible only when the first button is pressed.
        layout.addView(cover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Full Screen Ad
        if(glob.getNum() == 0) {
            // Same test as the banner, on acinter10: any value other than the key name loads an
            // AppLovin interstitial into loadedAd.
            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0) {
                // Loading is asynchronous; pressing Next before adReceived runs finds loadedAd
                // null and goes straight to RateActivity.
                AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        loadedAd = appLovinAd;
                    }

                    // A failed load leaves loadedAd null, so Next skips the ad.
                    @Override
                    public void failedToReceiveAd(int errorCode) {
                    }
                });
            } else {
                // interstitialAd is created only here or in the getNum 1 AdMob branch; Next calls
                // isLoaded on it whenever acinter10 equals its key.
                interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // This listener handles the close event, not the load result.
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Open the next screen.
                        startActivity(new Intent(Main60Activity.this, RateActivity.class));
                        // Load the next interstitial.
                        com.google.android.gms.ads.AdRequest interstitialRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                        // Reloading after the close keeps a fresh ad ready if the user comes back
                        // to this activity.
                        interstitialAd.loadAd(interstitialRequest);

                    }});
            }
        } else if(glob.getNum() == 1){
            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0) {
                AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        loadedAd = appLovinAd;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                    }
                });
            } else {
                Bundle extras = new Bundle();
                // The same npa extra as the banner, so the interstitial is requested as
                // non-personalized.
                extras.putString("npa", "1");
                interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // A new bundle is built so the reload request also carries npa set to 1.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        startActivity(new Intent(Main60Activity.this, RateActivity.class));

                        com.google.android.gms.ads.AdRequest interstitialRequest = new com.google.android.gms.ads.AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                        interstitialAd.loadAd(interstitialRequest);

                    }});
            }
        }
        // Open the next screen when the interstitial is closed.
        interstitialAd2.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {

            }

            @Override
            public void adHidden(AppLovinAd ad) {
                // Opens RateActivity after an AppLovin interstitial is hidden, finishing the Next
                // flow started by showAndRender.
                startActivity(new Intent(Main60Activity.this, RateActivity.class));
            }
        });

        Button btnvisibility = findViewById(R.id.btnvisibility);
        // Fetched once and shared by all three button listeners.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        btnvisibility.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){
                // API 26 and later use a 200 ms one-shot VibrationEffect; older versions use the
                // plain duration overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }
                // Swaps the first button for Back and Next and reveals the cover ad; the button
                // hides itself, so it cannot be pressed again.
                findViewById(R.id.coverad).setVisibility(View.VISIBLE);
                findViewById(R.id.btnvisibility).setVisibility(View.GONE);
                findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
                findViewById(R.id.btnNext).setVisibility(View.VISIBLE);

                // A StartApp full screen ad is also shown on this press, using the application
                // context.
                StartAppAd.showAd(getApplicationContext());

            }
        });


        Button btnNext = findViewById(R.id.btnNext);
        // The cast requires the button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
        // Buttons are sized to the screen with integer division: on a 1080 by 1920 pixel display,
        // width is 1080/5 = 216 and height 1920/16 = 120 pixels.
        params.width = getResources().getDisplayMetrics().widthPixels / 5;
        params.height = getResources().getDisplayMetrics().heightPixels / 16;
        btnNext.setLayoutParams(params);
        btnNext.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }

                // Reads the same key as the loading step, so the show path goes to the network
                // that was loaded.
                if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0) {
                    if (loadedAd != null) {
                        // RateActivity is started later from adHidden, not here.
                        interstitialAd2.showAndRender(loadedAd);
                    } else {
                        startActivity(new Intent(Main60Activity.this, RateActivity.class));
                    }
                } else{
                    if (interstitialAd.isLoaded()){
                        // RateActivity opens from onAdClosed once the user dismisses the ad.
                        interstitialAd.show();
                    } else{
                        // When the AdMob ad has not finished loading, the user is not held back
                        // and RateActivity opens at once.
                        startActivity(new Intent(Main60Activity.this, RateActivity.class));
                    }}

            }
        });

        Button btnBack = findViewById(R.id.btnBack);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        params2.width = getResources().getDisplayMetrics().widthPixels / 5;
        params2.height = getResources().getDisplayMetrics().heightPixels / 16;
        btnBack.setLayoutParams(params2);
        btnBack.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }


                // Back starts Main50Activity without finishing this one, so this screen stays on
                // the back stack.
                Intent intent = new Intent(Main60Activity.this, Main50Activity.class);
                startActivity(intent);
            }
        });

        // Show the raw text resource
        textView = findViewById(R.id.textView1);

        // Collects the resource text line by line before it is shown.
        StringBuffer text = new StringBuffer();
        InputStream is = this.getResources().openRawResource(R.raw.text06);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        if (is!=null) {
            try {
                // readLine strips line endings, so a newline is added back after every line,
                // including the last.
                while ((done = reader.readLine()) != null) {
                    text.append(done).append("\n");
                }
                // Text is set only after the whole resource is read; an exception while reading
                // leaves the TextView as the layout defines it.
                textView.setText(text);
                is.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
