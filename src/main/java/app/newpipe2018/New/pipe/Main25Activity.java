/*
 * Shows a page of banner, rectangle and interstitial ads behind a four-second loading bar; Next
 * leads to Main30Activity and Back to Main20Activity. First, a gear2 remote value other than its
 * own key name sends the user straight to Main30Activity and finishes this page. The rest of
 * onCreate follows Main20Activity: the banner and interstitial network come from the acban and
 * acinter values, the request options come from getNum(), and the Next click reads the
 * interstitial fields and loadedAd filled during setup. Unlike Main20Activity, it reads no text
 * file, and the reveal button leaves the coverad visibility unchanged.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Main25Activity extends AppCompatActivity {
    /**
     * AdMob interstitial, created only when acinter equals its own key name and getNum() is 0 or
     * 1; the Next click and the close listener both depend on it.
     */
    private InterstitialAd interstitialAd;
    /**
     * AppLovin interstitial dialog that shows loadedAd; its hide callback opens Main30Activity.
     */
    private AppLovinInterstitialAdDialog interstitialAd2;
    /**
     * Filled only by the AppLovin load callback; while it is null, Next skips the ad and goes
     * straight to Main30Activity.
     */
    private AppLovinAd loadedAd;
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    AdView mAdView;
    global glob;
    String done;
    Vibrator vibrator;
    private ProgressBar mProgressBar;
    private int mProgressStatus = 0;
    /**
     * Created on the thread that constructs the activity, so the progress updates and the final
     * reveal posted to it run on the main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main25);
        interstitialAd2 = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ), this );
        // The application object must be of type global; getNum() on it picks the AdMob request
        // options below.
        glob = (global)getApplicationContext();
        // Remote config can send the user straight on to the next page
        if (mFirebaseRemoteConfig.getString("gear2").compareTo("gear2") != 0
                ) {
            // A gear2 value other than the literal text "gear2" skips this page. finish() only
            // marks the activity for closing, so the setup below still runs on this instance
            // before it goes away.
            Intent intent = new Intent(this, Main30Activity.class);
            startActivity(intent);
            finish();
        }


        mProgressBar = findViewById(R.id.progressBar3);
        // Fill the progress bar on a background thread, then reveal the page content
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 40 ms fill the bar in about 4000 ms; the mProgressStatus value is
                // read later inside each posted runnable.
                while (mProgressStatus < 100) {
                    mProgressStatus += 1;
                    SystemClock.sleep(40);
                    mHandler.post(new Runnable() {
                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });
                }
                // Runs after the last progress update: the ad area and the reveal button become
                // visible and the bar is removed.
                mHandler.post(new Runnable() {
                    public void run() {
                        findViewById(R.id.adView).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnvisibility).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.GONE);
                    }
                });
            }
        }).start();
        //ads
        if (glob.getNum()==0) {
            //app lovin
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0
                    ) {
                // Reached when the acban value differs from the literal text "acban"; the exact
                // key name selects the AdMob banner instead.
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
                ViewGroup group = findViewById(R.id.adView);
                group.addView(adView);
                // Full width, with the banner height in dp converted to pixels for this screen's
                // density.
                adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight())));
                adView.loadNextAd();
            }else{
                //admobs

                mAdView = new AdView(this);
                // AdMob banner, using the ad unit id held in the valban remote value.
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout layoutad = findViewById(R.id.adView);
                layoutad.addView(mAdView);
            }

        }else if(glob.getNum()==1){
            // Same network choice as the getNum() == 0 branch; any getNum() value other than 0 or
            // 1 adds no banner.
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0
                    ) {
                AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
                ViewGroup group = findViewById(R.id.adView);
                group.addView(adView);
                adView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight())));
                adView.loadNextAd();
            }else{
                //admobs

                Bundle extras = new Bundle();
                // The "npa" extra set to "1" requests non-personalised AdMob ads, which the
                // getNum() == 0 branch does not ask for.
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

        // An AppLovin MREC is loaded into coverad for every getNum() value and sized in pixels
        // from the MREC width and height in dp; for example, 300 dp at density 3.0 becomes 900 px.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.MREC, this);
        ViewGroup group = findViewById(R.id.coverad);
        group.addView(adView);
        adView.setLayoutParams(new LinearLayout.LayoutParams(AppLovinSdkUtils.dpToPx( this,
                AppLovinAdSize.MREC.getWidth()), AppLovinSdkUtils.dpToPx( this, AppLovinAdSize.MREC.getHeight())));
        adView.loadNextAd();



        //ads inter
        if (glob.getNum()==0){

            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0
                    ) {
                // Any acinter value other than "acinter" preloads an AppLovin interstitial into
                // loadedAd; a failed load is ignored, so loadedAd stays null.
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

                // AdMob interstitial path: the unit id comes from valint, and the listener is
                // attached after loading starts but before any show.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new AdListener() {
                    // When the ad closes, opens Main30Activity and starts loading another ad for a
                    // later Next tap.
                    public void onAdClosed() {
                        Intent intent = new Intent(Main25Activity.this, Main30Activity.class);
                        startActivity(intent);
                        AdRequest adRequest1 = new AdRequest.Builder().build();
                        interstitialAd.loadAd(adRequest1);
                    }
                });
            }

        }else if(glob.getNum()==1){



            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0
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
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // The extras are rebuilt so that the reload also asks for non-personalised
                        // ads.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Intent intent = new Intent(Main25Activity.this, Main30Activity.class);
                        startActivity(intent);
                        AdRequest adRequest1 = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                        interstitialAd.loadAd(adRequest1);
                    }
                });
            }

        }

        // Attached on every path; hiding an AppLovin interstitial shown by the Next click opens
        // Main30Activity.
        interstitialAd2.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(final AppLovinAd ad) {

            }
            @Override
            public void adHidden(final AppLovinAd ad) {
                Intent intent = new Intent(Main25Activity.this, Main30Activity.class);
                startActivity(intent);
            }
        });


        Button showfrom = findViewById(R.id.btnvisibility);
        vibrator =  (Vibrator) getSystemService(VIBRATOR_SERVICE);
        showfrom.setOnClickListener(new View.OnClickListener() {
            // Vibrates for 200 ms (VibrationEffect on API 26 and up, the long overload below
            // that), then replaces itself with Back and Next and shows a StartApp ad.
            public void onClick(View v) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }

                findViewById(R.id.btnvisibility).setVisibility(View.GONE);
                findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
                findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
                StartAppAd.showAd(getApplicationContext());

            }
        });

        Button btnNext = findViewById(R.id.btnNext);
        RelativeLayout.LayoutParams layoutParamsnext = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
        // On a 1080 × 1920 screen this gives 216 px wide (1080 / 5) and 120 px tall (1920 / 16);
        // the cast requires a RelativeLayout parent.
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

                // The network is chosen again at tap time; the AppLovin path shows loadedAd if it
                // has arrived, or opens Main30Activity directly.
                if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0
                        ) {
                    if (loadedAd != null) {
                        interstitialAd2.showAndRender(loadedAd);
                    } else {
                        Intent intent = new Intent(Main25Activity.this, Main30Activity.class);
                        startActivity(intent);
                    }
                }else{

                    // If the AdMob ad is not loaded, navigation happens right away; if it is
                    // shown, the close listener opens Main30Activity instead.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(Main25Activity.this, Main30Activity.class);
                        startActivity(intent);
                    }
                }


            }
        });

        Button btnBack = findViewById(R.id.btnBack);
        RelativeLayout.LayoutParams layoutParamsback = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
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
                // Back starts a new Main20Activity rather than finishing this one, so that page
                // runs its loading bar and ad setup again.
                Intent intent = new Intent (Main25Activity.this ,Main20Activity.class );
                startActivity(intent);
            }
        });
    }
}
