/*
 * Shows the next screen in the chain after Main50Activity, with the same progress reveal, banner
 * choice and interstitial flow but no text resource. If the "gear3" config value differs from its
 * key, it starts Main60Activity and finishes, yet the rest of onCreate still runs because finish()
 * does not return from the method. The banner uses the "acban" key, the interstitial uses
 * "acinter", and an AppLovin MREC ad is loaded into coverad whatever glob.getNum() returns. Next
 * shows the loaded interstitial and reaches Main60Activity through the ad's close or hide
 * callback, or directly if no ad is loaded; Back starts Main50Activity.
 */
package app.newpipe2018.New.pipe;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

public class Main55Activity extends AppCompatActivity {
    global glob;
    final FirebaseRemoteConfig mFirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance();
    /**
     * Created only in the AdMob interstitial branch (getNum() 0 or 1 and "acinter" equal to its
     * key), the same config case in which the Next handler reads it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Filled by the asynchronous AppLovin load callback; while it is null, Next navigates to
     * Main60Activity without an ad.
     */
    private AppLovinAd loadedAd;
    private AppLovinInterstitialAdDialog interstitialAd2;

    private ProgressBar mProgressBar;
    /**
     * Written by the background thread and read by posted runnables; 100 steps of 40 ms make the
     * reveal wait about four seconds.
     */
    private int mProgressStatus = 0;
    private Handler mHandler = new Handler();
    AdView mAdView;
    Vibrator vibrator;
    String done;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main55);
        // The dialog is created before any early exit so the display listener set later always has
        // an object to attach to.
        interstitialAd2 = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), Main55Activity.this);
        glob=(global) getApplicationContext();
        // A remote config value differing from its own key skips this screen
        if (mFirebaseRemoteConfig.getString("gear3").compareTo("gear3") != 0) {
            Intent nextActivityIntent3 = new Intent(Main55Activity.this, Main60Activity.class);
            startActivity(nextActivityIntent3);
            // finish() only marks the activity to close; onCreate continues, so the thread, ads
            // and listeners below are still set up.
            finish();
        }
        mProgressBar = findViewById(R.id.progressBar3);
        // Animate the progress bar in a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mProgressStatus < 100) {
                    mProgressStatus++;
                    android.os.SystemClock.sleep(40);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });
                }
                // This screen reveals only the banner and the reveal button; there is no text view
                // to show.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Hide progressbar & show the content
                        findViewById(R.id.adView).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnvisibility).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.GONE);
                    }
                });
            }

        }).start();
        if (glob.getNum() == 0) {
            // Exactly "acban" from config takes the AdMob branch; any other value takes the
            // AppLovin banner.
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0) {
                AppLovinAdView mBannerView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
                ViewGroup bannerLayout = findViewById(R.id.adView);
                bannerLayout.addView(mBannerView);
                //now set the height and width for it (if u want..)
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight())
                );
                mBannerView.setLayoutParams(params);
                mBannerView.loadNextAd();
            } else {
                mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                AdRequest req = new AdRequest.Builder()
                        .build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(req);
                }
                LinearLayout adView = findViewById(R.id.adView);
                adView.addView(mAdView);
            }

        } else if (glob.getNum() == 1) {
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0) {
                AppLovinAdView mBannerView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
                ViewGroup bannerLayout = findViewById(R.id.adView);
                bannerLayout.addView(mBannerView);
                //now set the height and width for it (if u want..)
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight())
                );
                mBannerView.setLayoutParams(params);
                mBannerView.loadNextAd();
            } else {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                AdRequest req = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(req);
                }
                LinearLayout adView = findViewById(R.id.adView);
                adView.addView(mAdView);
            }

        }
        // Loaded for every getNum() value, unlike the banner and interstitial; both width and
        // height are the MREC size in dp converted to pixels.
        AppLovinAdView mBannerView = new AppLovinAdView(AppLovinAdSize.MREC, this);
        ViewGroup bannerLayout = findViewById(R.id.coverad);
        bannerLayout.addView(mBannerView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.MREC.getWidth()),
                AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.MREC.getHeight())
        );
        mBannerView.setLayoutParams(params);
        mBannerView.loadNextAd();
        if (glob.getNum() == 0) {
            // Async load whose success alone sets loadedAd; a failure leaves it null, so the Next
            // handler's direct-navigation fallback applies.
            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0) {
                AppLovinSdk.getInstance(Main55Activity.this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(final AppLovinAd ad) {
                        loadedAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode) {
                        // Look at AppLovinErrorCodes.java for list of error codes.
                    }
                });
            } else {
                interstitialAd = new InterstitialAd(Main55Activity.this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder()
                        .build());
                // On close the next screen starts and a new ad is requested, so a later Next press
                // on this still-running activity can show one.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent nextActivityIntent = new Intent(Main55Activity.this, Main60Activity.class);
                        startActivity(nextActivityIntent);
                        interstitialAd.loadAd(new AdRequest.Builder()
                                .build());
                    }
                });
            }

        } else if (glob.getNum() == 1) {
            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0) {
                AppLovinSdk.getInstance(Main55Activity.this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(final AppLovinAd ad) {
                        loadedAd = ad;

                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode) {
                        // Look at AppLovinErrorCodes.java for list of error codes.
                    }
                });
            } else {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                interstitialAd = new InterstitialAd(Main55Activity.this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Uses the same "npa" extra as the first request so the reloaded ad keeps
                        // this branch's request settings.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Intent nextActivityIntent = new Intent(Main55Activity.this, Main60Activity.class);
                        startActivity(nextActivityIntent);
                        interstitialAd.loadAd(new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build());
                    }
                });
            }

        }
        // The hide callback is the only place an AppLovin interstitial shown from Next leads on to
        // Main60Activity.
        interstitialAd2.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(final AppLovinAd ad) {

            }

            @Override
            public void adHidden(final AppLovinAd ad) {
                Intent nextActivityIntent2 = new Intent(Main55Activity.this, Main60Activity.class);
                startActivity(nextActivityIntent2);
            }
        });
        Button btnvisibility = findViewById(R.id.btnvisibility);
        vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Unlike the previous screen, this handler leaves coverad's visibility unchanged; it only
        // swaps the reveal button for Back and Next and shows a StartApp ad.
        btnvisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    vibrator.vibrate(VibrationEffect.createOneShot(200,VibrationEffect.DEFAULT_AMPLITUDE));
                }else{
                    vibrator.vibrate(200);
                }
                findViewById(R.id.btnvisibility).setVisibility(View.GONE);
                findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
                findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
                StartAppAd.showAd(getApplicationContext());
            }
        });

    // Sized to a fifth of the screen width and a sixteenth of its height, e.g. 720x1280 px gives
    // 144x80 px; the parent must be a RelativeLayout for the cast.
    Button btnNext = findViewById(R.id.btnNext);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
        params1.width = getResources().getDisplayMetrics().widthPixels/5;
        params1.height = getResources().getDisplayMetrics().heightPixels/16;
        btnNext.setLayoutParams(params1);
        btnNext.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            vibrator.vibrate(VibrationEffect.createOneShot(200,VibrationEffect.DEFAULT_AMPLITUDE));
        }else{
            vibrator.vibrate(200);
        }
        // "acinter" is read again at click time; the AppLovin path relies on adHidden and the
        // AdMob path on onAdClosed to navigate once an ad has been shown.
        if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0) {
            if (loadedAd != null) {
                interstitialAd2.showAndRender(loadedAd);
            } else {
                Intent nextActivityIntent3 = new Intent(Main55Activity.this, Main60Activity.class);
                startActivity(nextActivityIntent3);
            }
        } else {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {

                Intent nextActivityIntent4 = new Intent(Main55Activity.this, Main60Activity.class);
                startActivity(nextActivityIntent4);
            }
        }
    }
});
    Button btnBack= findViewById(R.id.btnBack);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        params2.width = getResources().getDisplayMetrics().widthPixels/5;
        params2.height = getResources().getDisplayMetrics().heightPixels/16;
        btnBack.setLayoutParams(params2);
        btnBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            vibrator.vibrate(VibrationEffect.createOneShot(200,VibrationEffect.DEFAULT_AMPLITUDE));
        }else{
            vibrator.vibrate(200);
        }
        // Starts a new Main50Activity rather than finishing, so this screen stays on the back
        // stack behind it.
        Intent myIntent = new Intent(Main55Activity.this,
                Main50Activity.class);
        startActivity(myIntent);

    }
});
    }
}
