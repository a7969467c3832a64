/*
 * Shows one text screen in a chain of screens: it reads the raw resource text05 into a TextView,
 * runs a roughly four-second progress animation, and only then reveals the banner, the text and a
 * reveal button. The value from glob.getNum() (0 or 1) and Firebase remote config strings together
 * decide whether the banner and interstitial come from AppLovin or AdMob, and whether AdMob
 * requests carry the "npa" extra. The reveal button shows the StartApp cover, a StartApp ad and
 * the Back and Next buttons. Next shows whichever interstitial onCreate loaded into the shared
 * fields loadedAd or interstitialAd; that ad's close or hide callback, or the lack of a loaded ad,
 * starts Main55Activity, while Back starts Main40Activity.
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

public class Main50Activity extends AppCompatActivity {
    /**
     * Application object cast in onCreate; its getNum() picks which ad-loading branch runs, and
     * values other than 0 or 1 load no banner or interstitial at all.
     */
    global glob;
    /**
     * Config is read through getString at each use, so the Next handler checks "acinter10" again
     * at click time instead of reusing the choice made in onCreate.
     */
    final FirebaseRemoteConfig mFirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance();

    /**
     * Created only in the AdMob interstitial branch of onCreate (getNum() 0 or 1 and "acinter10"
     * equal to its key); the Next handler reads it in that same config case.
     */
    private InterstitialAd interstitialAd;
    /**
     * Filled asynchronously by the AppLovin load callback; it stays null until an ad arrives, and
     * the Next handler then navigates directly instead of showing an ad.
     */
    private AppLovinAd loadedAd;
    /**
     * Dialog that renders loadedAd; its display listener, set later in onCreate, handles
     * navigation when the ad is hidden.
     */
    private AppLovinInterstitialAdDialog interstitialAd2;

    private ProgressBar mProgressBar;
    /**
     * Written only by the background thread and read by the runnables it posts; each runnable
     * reads the field when it runs, so it may show a later value than the one current at post
     * time.
     */
    private int mProgressStatus = 0;
    /**
     * Built during field initialisation on the main thread, so its posted runnables run on the UI
     * thread where views may be touched.
     */
    private Handler mHandler = new Handler();
    TextView textView;
    AdView mAdView;
    Vibrator vibrator;
    String done;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main50);
        // The cast succeeds only if the app's Application class is global; any other class throws
        // ClassCastException here.
        glob=(global) getApplicationContext();
        interstitialAd2 = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // Consent is set to false for AppLovin and StartApp before any ad in this method is
        // created or loaded; the StartApp call also records the current time.
        AppLovinPrivacySettings.setHasUserConsent(false, getApplicationContext());
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                false);
        mProgressBar = findViewById(R.id.progressBar3);
        // Animate the progress bar in a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 100 increments with a 40 ms sleep each hold the content back for about 4000 ms,
                // e.g. progress reaches 50 after about 2 s.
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
                // Posted after all 100 progress updates on the same Handler, so it runs after them
                // and the bar is full before it is hidden.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Hide progressbar & show the content
                        findViewById(R.id.adView).setVisibility(View.VISIBLE);
                        findViewById(R.id.textView1).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnvisibility).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.GONE);
                    }
                });
            }

        }).start();
        // A remote config value differing from its own key selects AppLovin instead of AdMob
        if (glob.getNum() == 0) {
            // Exactly the literal "acban10" gives a zero compareTo and takes the AdMob branch; any
            // other string takes AppLovin.
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0) {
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
                // Smart banner whose unit ID comes from the "valban" config value; the request has
                // no extras in this getNum() == 0 branch.
                mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                AdRequest req = new AdRequest.Builder()
                        .build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(req);
                }
                // The container is cast to LinearLayout, which matches the
                // LinearLayout.LayoutParams used in the AppLovin branch above.
                LinearLayout adView = findViewById(R.id.adView);
                adView.addView(mAdView);
            }

        } else if (glob.getNum() == 1) {
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0) {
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
        // The StartApp cover is placed in coverad now, but that container is made visible only by
        // the reveal button's click handler.
        Cover cover = new Cover(this);
        LinearLayout layoutcover= findViewById(R.id.coverad);
        layoutcover.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (glob.getNum() == 0) {
            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0) {
                // Loads asynchronously; only a successful load sets loadedAd, and a failure leaves
                // it null so Next skips the ad.
                AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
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
                interstitialAd = new InterstitialAd(Main50Activity.this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder()
                        .build());
                // After the ad closes, Main55Activity is started and a new ad is requested, so a
                // later Next press on this still-running activity can show one again.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent nextActivityIntent = new Intent(Main50Activity.this, Main55Activity.class);
                        startActivity(nextActivityIntent);
                        interstitialAd.loadAd(new AdRequest.Builder()
                                .build());
                    }
                });
            }

        } else if (glob.getNum() == 1) {
            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0) {
                AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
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
                interstitialAd = new InterstitialAd(Main50Activity.this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The reloaded ad gets the same "npa" extra as the first request, so both
                        // requests in this branch use the same settings.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Intent nextActivityIntent = new Intent(Main50Activity.this, Main55Activity.class);
                        startActivity(nextActivityIntent);
                        interstitialAd.loadAd(new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build());
                    }
                });
            }

        }
        // The hide callback is how an AppLovin interstitial shown from Next leads to
        // Main55Activity; the Next handler itself does not navigate after showAndRender.
        interstitialAd2.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(final AppLovinAd ad) {

            }

            @Override
            public void adHidden(final AppLovinAd ad) {
                Intent nextActivityIntent2 = new Intent(Main50Activity.this, Main55Activity.class);
                startActivity(nextActivityIntent2);
            }
        });
        Button btnvisibility = findViewById(R.id.btnvisibility);
        vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
        // API 26 and above use VibrationEffect for a 200 ms one-shot; older versions fall back to
        // vibrate(long) with the same 200 ms.
        btnvisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    vibrator.vibrate(VibrationEffect.createOneShot(200,VibrationEffect.DEFAULT_AMPLITUDE));
                }else{
                    vibrator.vibrate(200);
                }
                // Swaps the reveal button for Back and Next and shows the cover container that was
                // filled earlier in onCreate.
                findViewById(R.id.coverad).setVisibility(View.VISIBLE);
                findViewById(R.id.btnvisibility).setVisibility(View.GONE);
                findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
                findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
                StartAppAd.showAd(getApplicationContext());
            }
        });

        Button btnNext = findViewById(R.id.btnNext);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) btnNext.getLayoutParams();
        // Each nav button gets a fifth of the screen width and a sixteenth of its height, e.g.
        // 1080x1920 px gives 216x120 px; the cast needs the button's parent to be a
        // RelativeLayout.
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
                // AppLovin path: show loadedAd if it arrived, with navigation left to adHidden,
                // otherwise go straight on. AdMob path: show the ad if it is loaded, with
                // navigation left to onAdClosed, otherwise go straight on.
                if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0) {
                    if (loadedAd != null) {
                        interstitialAd2.showAndRender(loadedAd);
                    } else {
                        Intent nextActivityIntent3 = new Intent(Main50Activity.this, Main55Activity.class);
                        startActivity(nextActivityIntent3);
                    }
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent nextActivityIntent4 = new Intent(Main50Activity.this, Main55Activity.class);
                        startActivity(nextActivityIntent4);
                    }
                }

            }
        });
        Button btnBack = findViewById(R.id.btnBack);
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
                // Starts Main40Activity as a new activity without finishing this one, so this
                // screen stays on the back stack.
                Intent myIntent = new Intent(Main50Activity.this,
                        Main40Activity.class);
                startActivity(myIntent);

            }
        });
        textView = findViewById(R.id.textView1);

        // readLine strips line endings, so each line gets "\n" appended; a file "a", newline, "b"
        // becomes "a\nb\n".
        StringBuffer buf = new StringBuffer();
        InputStream json = getResources().openRawResource(R.raw.text05);
        BufferedReader in =
                new BufferedReader(new InputStreamReader(json));

        String line;

        if (json != null) {


            // The text is set only after the whole file is read; if reading throws, the trace is
            // printed and the TextView keeps its layout text.
            try{
                while ((line = in.readLine()) != null) buf.append(line + "\n");
                textView.setText(buf);
                json.close();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
}
