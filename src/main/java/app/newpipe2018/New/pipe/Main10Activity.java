/*
 * Sets up an ad-supported reading page entirely inside onCreate. It records ad consent as refused
 * and starts a worker thread that fills a progress bar before revealing the text and the reveal
 * button. It then places a banner and a StartApp cover, preloads an interstitial, wires three
 * buttons and loads the page text from a raw resource. The application object's getNum() picks the
 * request style: 1 adds the AdMob non-personalized flag, and only 0 or 1 set up a banner or
 * interstitial. Forward navigation to Main20Activity happens either after an interstitial is
 * dismissed or directly when none is ready.
 */
package app.newpipe2018.New.pipe;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.startapp.android.publish.ads.banner.Cover;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * First content page. It shows a banner, a StartApp cover and a preloaded interstitial, and
 * "Next" leads to Main20Activity. Every ad network choice comes from a remote config key: a value
 * equal to the key's own name selects AdMob, and any other value selects AppLovin.
 */
public class Main10Activity extends AppCompatActivity{
    /**
     * AdMob interstitial, created only in the AdMob branch for getNum() 0 or 1; for other values
     * it stays null.
     */
    private InterstitialAd interstitialAd;
    /**
     * AppLovin interstitial dialog, created on every launch; its display listener below opens
     * Main20Activity when a shown ad is hidden.
     */
    private AppLovinInterstitialAdDialog interstitialAd2;
    /**
     * Holds the AppLovin interstitial once the load callback delivers it; it stays null while
     * loading or after a failure, which makes Next skip the ad.
     */
    private AppLovinAd loadedAd;
    /**
     * Read each time an ad decision is made, including at Next taps, for the network choice and
     * the valban and valint ad unit IDs.
     */
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    AdView mAdView;
    global glob;
    TextView textView;
    String done;
    Vibrator vibrator;
    private ProgressBar mProgressBar;
    /**
     * Step count from 0 to 100, written by the worker thread; each posted update reads the value
     * when it runs, so the bar may skip steps.
     */
    private int mProgressStatus = 0;
    /**
     * Built when the activity is constructed on the main thread, so runnables posted from the
     * worker thread run on the UI thread, where views may be changed.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
        glob = (global)getApplicationContext();
        interstitialAd2 = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ), this );
        // Both consent calls declare that consent was not given, with StartApp also stamped with
        // the current time, before any ad is requested below.
        AppLovinPrivacySettings.setHasUserConsent(false, getApplicationContext());
        StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), false);
        mProgressBar = findViewById(R.id.progressBar3);
        // Fill the progress bar on a background thread, then reveal the page content
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 40 ms each give a wait of about four seconds before the content
                // appears.
                while (mProgressStatus < 100) {
                    mProgressStatus += 1;
                    SystemClock.sleep(40);
                    mHandler.post(new Runnable() {
                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });
                }
                // Runs once after the loop ends, showing the banner area, the text and the reveal
                // button and removing the bar.
                mHandler.post(new Runnable() {
                    public void run() {
                        findViewById(R.id.adView).setVisibility(View.VISIBLE);
                        findViewById(R.id.textView1).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnvisibility).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.GONE);
                    }
                });
            }
        }).start();
        //ads
        if (glob.getNum()==0){
            //app lovin
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0 ){
                // For getNum() 0 with a non-matching acban10 value, the AppLovin banner spans the
                // width, and its height is the SDK banner's dp height converted to pixels for this
                // screen.
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
                ViewGroup group = findViewById(R.id.adView);
                group.addView(adView);
                adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx( this, AppLovinAdSize.BANNER.getHeight())));
                // The first load starts only after the view is attached and sized.
                adView.loadNextAd();
            }else{
                //admobs

                mAdView = new AdView(this);
                // A smart banner sizes itself to the screen width; the unit ID comes from the
                // valban key.
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout layoutad = findViewById(R.id.adView);
                // The AdView is attached after loadAd, so the request is already under way when it
                // joins the layout.
                layoutad.addView(mAdView);
            }

        }else if(glob.getNum()==1){

            // getNum() 1 uses the same AppLovin banner as 0; only the AdMob branch below differs.
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0 ){
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
                ViewGroup group = findViewById(R.id.adView);
                group.addView(adView);
                adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx( this, AppLovinAdSize.BANNER.getHeight())));
                adView.loadNextAd();
            }else{
                //admobs

                Bundle extras = new Bundle();
                // The npa extra set to "1", passed through AdMobAdapter, asks AdMob for
                // non-personalized ads.
                extras.putString("npa", "1");
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout layoutad = findViewById(R.id.adView);
                layoutad.addView(mAdView);
            }


        }

        // The cover is added for every getNum() value, but its container is made visible only when
        // the reveal button is tapped.
        Cover cover= new Cover(this);
        LinearLayout layoutcover = findViewById(R.id.coverad);
        layoutcover.addView(cover,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));


        //ads inter
        if (glob.getNum()==0){

            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0
                    ) {
               // Loads an AppLovin interstitial in the background; success stores it in loadedAd
               // for Next, and failure is ignored, so Next then opens the page directly.
               AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        loadedAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {

                    }
                });
            }else{

                // Loaded at page start so the ad has time to be ready when Next is tapped.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // Closing the ad opens Main20Activity and at once requests a replacement, so a
                // later Next tap on this page can show a new ad.
                interstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent intent = new Intent(Main10Activity.this, Main20Activity.class);
                        startActivity(intent);
                        AdRequest adRequest1 = new AdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest1);
                    }
                });
            }

        }else if(glob.getNum()==1){


            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0
                    ) {
                AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        loadedAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {

                    }
                });
            }else{

                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                // The getNum() 1 interstitial is set up as above, but its request carries the
                // non-personalized extra.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // The reload after closing repeats the npa extra so the replacement ad is
                        // also non-personalized.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Intent intent = new Intent(Main10Activity.this, Main20Activity.class);
                        startActivity(intent);
                        AdRequest adRequest1 = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                        interstitialAd.loadAd(adRequest1);
                    }
                });
            }

        }


        // Set for every getNum() value; adHidden continues to Main20Activity once an interstitial
        // rendered by Next is dismissed, and adDisplayed does nothing.
        interstitialAd2.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(final AppLovinAd ad) {

            }
            @Override
            public void adHidden(final AppLovinAd ad) {
                Intent intent = new Intent(Main10Activity.this, Main20Activity.class);
                startActivity(intent);
            }
        });

        // Back and Next become visible only after this button is tapped, and the same tap shows
        // the cover, hides the button and shows a StartApp ad.
        Button showfrom = findViewById(R.id.btnvisibility);
        vibrator =  (Vibrator) getSystemService(VIBRATOR_SERVICE);
        showfrom.setOnClickListener(new View.OnClickListener() {
            // API 26 and later use a VibrationEffect; older versions use the millisecond overload;
            // both vibrate for 200 ms.
            public void onClick(View v) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }                 findViewById(R.id.coverad).setVisibility(View.VISIBLE);
                findViewById(R.id.btnvisibility).setVisibility(View.GONE);
                findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
                findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
                StartAppAd.showAd(getApplicationContext());

            }
        });

        Button btnNext = findViewById(R.id.btnNext);
        // The cast needs the button's parent in the layout to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParamsnext = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
        // The button scales with the screen: on a 1080×1920 display it is 216 px wide (1080/5) and
        // 120 px tall (1920/16); integer division drops any remainder.
        layoutParamsnext.width = getResources().getDisplayMetrics().widthPixels / 5;
        layoutParamsnext.height = getResources().getDisplayMetrics().heightPixels / 16;
        btnNext.setLayoutParams(layoutParamsnext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }
                //ads


                if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0
                        ) {
                    // acinter10 is read again at tap time. If AppLovin is chosen and an ad has
                    // arrived, it is rendered and navigation waits for adHidden; otherwise the
                    // page opens at once.
                    if (loadedAd != null) {
                        interstitialAd2.showAndRender(loadedAd);
                    } else {
                        Intent intent = new Intent(Main10Activity.this, Main20Activity.class);
                        startActivity(intent);
                    }
                }else{

                    // An AdMob ad that is still loading or has failed reports not loaded, so the
                    // page opens directly; a shown ad leads on through onAdClosed instead.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(Main10Activity.this, Main20Activity.class);
                        startActivity(intent);
                    }
                }

            }
        });

        Button btnBack = findViewById(R.id.btnBack);
        RelativeLayout.LayoutParams layoutParamsback = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        // Back uses the same one-fifth-width, one-sixteenth-height sizing as Next.
        layoutParamsback.width = getResources().getDisplayMetrics().widthPixels / 5;
        layoutParamsback.height = getResources().getDisplayMetrics().heightPixels / 16;
        btnBack.setLayoutParams(layoutParamsback);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }
                // Starts MainActivity on top of this one, without finishing this page.
                Intent intent = new Intent (Main10Activity.this ,MainActivity.class );
                startActivity(intent);
            }
        });

        //read from a text file from raw resource folder
        textView = findViewById(R.id.textView1);

        // The page text comes from res/raw/text01, read line by line.
        StringBuffer datax = new StringBuffer();
        // Each line is joined back with a newline, so the text ends with one; on a read error the
        // stack trace is printed and the view keeps the text from its layout.
        InputStream fs = getResources().openRawResource(R.raw.text01);
        BufferedReader reader = new BufferedReader(new InputStreamReader(fs));
        if (fs != null) {
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    datax.append(line + "\n");
                }
                textView.setText(datax);
                fs.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
