/*
 * Shows the first content screen: a progress bar fills over about six seconds, then a banner and a
 * start button appear, and the user moves on to Main10Activity or back to GDPRActivity. onCreate
 * builds everything in order. It starts the progress thread, picks a banner network from the acban
 * remote value, and loads an AppLovin MREC into the cover container. It then picks a full screen
 * network from acinter and attaches the three button listeners. The application object's getNum
 * decides whether AdMob requests add the npa extra. A loaded full screen ad is shown only on Next,
 * and its close or hide callback opens Main10Activity.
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

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Fields hold what the anonymous listeners need after onCreate returns: the ad objects, the loaded
 * AppLovin ad and the vibrator.
 */
public class MainActivity extends AppCompatActivity {
    //For full screenAd

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Filled asynchronously by the AppLovin load callback; while it is null, Next skips the ad.
     */
    private AppLovinAd loadedAd;
    /**
     * Renders loadedAd; its display listener sends the user to Main10Activity when the ad is
     * hidden.
     */
    private AppLovinInterstitialAdDialog interstitialAd2;

    /**
     * Remote Config singleton; acban, acinter, valban and valint drive every ad choice here.
     */
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Only getNum results 0 and 1 load a banner or full screen ad.
     */
    global glob;
    String done;
    // for Banner
    com.google.android.gms.ads.AdView mAdView;
    private ProgressBar mProgressBar;
    /**
     * Stepped from 0 to 100 with a 60 ms sleep per step, so the bar takes about six seconds (100 ×
     * 60 ms).
     */
    private int mProgressStatus = 0;
    /**
     * Bound to the main thread because the activity is constructed there, so posts from the worker
     * thread run where views may be changed.
     */
    private android.os.Handler mHandler = new android.os.Handler();
    // For Vibration
    Vibrator vibrator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below.
        setContentView(R.layout.activity_main);
        // The dialog has to exist before its display listener is attached further down.
        interstitialAd2 = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // Throws ClassCastException unless the application object is a global.
        glob = (global) getApplicationContext();
        // Progress Bar
        mProgressBar = findViewById(R.id.progressBar3);
        // Animate the progress bar in a background thread
        new Thread(new Runnable() {

            public void run() {
                // Each step sleeps and then posts; the worker thread never changes views itself.
                while (mProgressStatus < 100) {
                    mProgressStatus += 1;
                    // Update the progress bar
                    SystemClock.sleep(60);
                    // The posted runnable reads mProgressStatus when it runs, which may already be
                    // past the value at posting time.
                    mHandler.post(new Runnable() {

                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });

                }
                // Queued after all 100 updates, so it runs once the bar is full.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the banner container and start button appear; this screen has no
                        // text view to reveal.
                        findViewById(R.id.adView).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnvisibility).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.GONE);

                    }
                });
            }
        })

                .start();

        // For Banner
        if(glob.getNum() == 0) {
            // A remote acban value equal to the string acban picks AdMob; any other value picks an
            // AppLovin banner.
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0) {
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

                // Height is the AppLovin banner height in dp converted to pixels; width matches
                // the container.
                adView.setLayoutParams(adViewLayoutParams);

                // Load an ad.
                adView.loadNextAd();
            } else {
                // AdMob SMART_BANNER with the unit id read from valban.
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
                // Added after loadAd was called, so the banner fills in when the ad arrives.
                banner.addView(mAdView);
            }
        } else if(glob.getNum() == 1){
            // The AppLovin branch is the same for getNum 1, since only AdMob requests take the npa
            // extra.
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0) {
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
                // npa set to 1 is the AdMob extra that requests non-personalized ads.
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

        //For Cover Ad
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.MREC, this);
        // The cover container gets an AppLovin MREC that loads now and is made visible when the
        // start button is pressed.
        final ViewGroup root = findViewById(R.id.coverad);
        root.addView(adView);
        // Both MREC dimensions are converted from dp to pixels, so the view keeps the ad's fixed
        // size at any screen density.
        adView.setLayoutParams(new LinearLayout.LayoutParams(AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.MREC.getWidth()),AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.MREC.getHeight())));
        adView.loadNextAd();

        //Full Screen Ad
        if(glob.getNum() == 0) {
            // acinter is compared with its own name; any other value loads an AppLovin
            // interstitial.
            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0) {
                // Asynchronous; until adReceived runs, loadedAd is null and Next goes straight on.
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
                // interstitialAd exists only after this branch or the getNum 1 AdMob branch has
                // run.
                interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Open the next screen.
                        startActivity(new Intent(MainActivity.this, Main10Activity.class));

                        // Load the next interstitial.
                        com.google.android.gms.ads.AdRequest interstitialRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                        // Reloading after the close keeps an ad ready if the user returns here.
                        interstitialAd.loadAd(interstitialRequest);

                    }});
            }
        } else if(glob.getNum() == 1){
            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0) {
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
                        // A fresh bundle, so the reload keeps the npa extra.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        startActivity(new Intent(MainActivity.this, Main10Activity.class));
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
                // Hiding the AppLovin interstitial leads to Main10Activity, the same target as the
                // direct path on Next.
                startActivity(new Intent(MainActivity.this, Main10Activity.class));
            }
        });

        Button btnvisibility = findViewById(R.id.btnvisibility);
        // Fetched once; each of the three buttons vibrates for 200 ms when pressed.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        btnvisibility.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){
                // VibrationEffect needs API 26; older devices fall back to vibrate(long).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }
                // The first press reveals the cover ad and the navigation buttons and hides
                // itself, so it cannot be pressed again.
                findViewById(R.id.coverad).setVisibility(View.VISIBLE);
                findViewById(R.id.btnvisibility).setVisibility(View.GONE);
                findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
                findViewById(R.id.btnNext).setVisibility(View.VISIBLE);

                // StartApp also shows a full screen ad on this press.
                StartAppAd.showAd(getApplicationContext());

            }
        });


        Button btnNext = findViewById(R.id.btnNext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
        // One fifth of screen width and one sixteenth of height: a 720 by 1280 pixel display gives
        // 144 by 80 pixels.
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

                // Same key as at load time, so the show path matches the network that was loaded.
                if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0) {
                    if (loadedAd != null) {
                        // Navigation happens in adHidden, after the ad is dismissed.
                        interstitialAd2.showAndRender(loadedAd);
                    } else {
                        startActivity(new Intent(MainActivity.this, Main10Activity.class));
                    }
                } else{
                    // With no ad ready, the user goes on at once instead of waiting.
                    if (interstitialAd.isLoaded()){
                        // onAdClosed opens Main10Activity afterwards and starts the next load.
                        interstitialAd.show();
                    } else{
                        startActivity(new Intent(MainActivity.this, Main10Activity.class));
                    }}

            }
        });

        Button btnBack = findViewById(R.id.btnBack);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        // Same screen-relative size as the Next button.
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


                // Back starts GDPRActivity without finishing this activity, so it remains on the
                // back stack.
                Intent intent = new Intent(MainActivity.this, GDPRActivity.class);

                startActivity(intent);

            }});

    }}
