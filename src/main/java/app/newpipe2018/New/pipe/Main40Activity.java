/*
 * Shows one page of bundled text behind a progress animation of about four seconds, with banner,
 * cover and interstitial ads around it, and links it to the pages before and after. onCreate sets
 * everything up at once. A background thread advances the progress bar through the main-thread
 * Handler and then reveals the banner, the text and a reveal button. Remote config strings decide,
 * per ad slot, whether AppLovin or AdMob serves the ad, and getNum() on the application object
 * picks a plain AdMob request or one with the npa extra. The reveal button exposes the cover ad
 * and the Back and Next buttons; Next shows a ready interstitial, whose close callback opens
 * Main45Activity, or opens that page directly.
 */
package app.newpipe2018.New.pipe;

import android.content.Context;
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

import com.applovin.sdk.AppLovinAd;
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

public class Main40Activity extends AppCompatActivity {
    /**
     * AdMob interstitial, created in onCreate only on the AdMob path; the Next handler calls
     * isLoaded() on it whenever acinter10 equals its own key.
     */
    private InterstitialAd interstitialAd;
    Vibrator vibrator;
    String done;
    AdView mAdView;
    global glob;
    TextView textView;
    /**
     * Values are read from this instance when each branch runs, so the Next handler re-reads
     * acinter10 on every click instead of reusing the onCreate result.
     */
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    private ProgressBar mProgressBar;
    // The loaded AppLovin interstitial ad
    private com.applovin.sdk.AppLovinAd loadedAd;
    /**
     * Plays loadedAd; the display listener set later in onCreate opens Main45Activity when this
     * dialog's ad is hidden.
     */
    private com.applovin.adview.AppLovinInterstitialAdDialog interstitialAd2;

    /**
     * Counts from 0 to 100; the worker thread writes it and runnables posted to the main thread
     * read it.
     */
    private int mProgressStatus = 0;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * where views may be changed.
     */
    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main40);
        // The cast requires the application class to be global; any other class throws
        // ClassCastException here, before any view or ad is set up.
        glob = ((global) getApplicationContext());
        // Instantiate an AppLovinInterstitialAdDialog
        interstitialAd2 = com.applovin.adview.AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // Marks AppLovin consent as not given before any AppLovin banner or interstitial is
        // requested further down.
        AppLovinPrivacySettings.setHasUserConsent(false, getApplicationContext());

        // Records StartApp consent as not given, stamped with the current time, before the
        // StartApp cover and interstitial are created.
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                false);
        mProgressBar = findViewById(R.id.progressBar3);
        // 100 steps of 40 ms each keep the page in its loading state for about four seconds before
        // the content appears.
        new Thread(new Runnable() {
            public void run() {
                while (mProgressStatus < 100) {
                    mProgressStatus += 1;

                    // Update the progress bar
                    SystemClock.sleep(40);
                    // Each update is posted because only the main thread may touch views; the
                    // runnable reads mProgressStatus when it runs, which can already be a later
                    // value than the one just written.
                    mHandler.post(new Runnable() {
                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });
                }
                // Posted after the loop, so it queues behind all 100 progress updates; it swaps
                // the progress bar for the banner, text and reveal button.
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
        // A remote config value other than the key itself selects AppLovin instead of AdMob
        if (glob.getNum() == 0) {
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0) {

                final com.applovin.adview.AppLovinAdView adView = new com.applovin.adview.AppLovinAdView(AppLovinAdSize.BANNER, this);

                final ViewGroup bannerContainer = findViewById(R.id.adView);
                bannerContainer.addView(adView);


                // Width fills the container, and the banner height is converted from dp to pixels
                // so the ad keeps its physical size on any screen density.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight())
                );
                adView.setLayoutParams(params);


                // The request is made only after the view is attached and sized.
                adView.loadNextAd();
            } else {

                // Smart banner whose unit id comes from the valban remote value; the load is
                // issued before the view is added to the container.
                mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                AdRequest adRequest1 = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest1);
                }

                LinearLayout adc = findViewById(R.id.adView);
                adc.addView(mAdView);


            }


        } else if (glob.getNum() == 1) {
            if (mFirebaseRemoteConfig.getString("acban10").compareTo("acban10") != 0) {

                final com.applovin.adview.AppLovinAdView adView = new com.applovin.adview.AppLovinAdView(AppLovinAdSize.BANNER, this);

                final ViewGroup bannerContainer = findViewById(R.id.adView);
                bannerContainer.addView(adView);


                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(this, AppLovinAdSize.BANNER.getHeight())
                );
                adView.setLayoutParams(params);


                adView.loadNextAd();
            } else {

                // npa set to "1" asks AdMob for non-personalized ads, and that is the only
                // difference from the getNum() == 0 branch.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                AdRequest adRequest1 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(mFirebaseRemoteConfig.getString("valban"));
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {

                    mAdView.loadAd(adRequest1);
                }

                LinearLayout adc = findViewById(R.id.adView);
                adc.addView(mAdView);


            }
        }
        // StartApp cover ad in the coverad container; it is shown when the reveal button makes
        // that container visible.
        Cover cover  =  new Cover(this);

        ((LinearLayout)findViewById(R.id.coverad)).addView(cover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        if (glob.getNum() == 0) {

            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0)
                {

                // Preloads one AppLovin interstitial. If the load fails, loadedAd stays null and
                // Next navigates without an ad.
                AppLovinSdk.getInstance(this).getAdService().loadNextAd(com.applovin.sdk.AppLovinAdSize.INTERSTITIAL, new com.applovin.sdk.AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(final AppLovinAd ad)
                    {
                        // Save ad to be used in onClick() below
                        loadedAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode)
                    {
                        // Look at AppLovinErrorCodes.java for list of error codes
                    }
                });

            } else {

                // Loaded once here. On close the listener opens Main45Activity and then loads a
                // fresh ad, so a later Next press on this instance can show one again.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = new Intent(Main40Activity.this, Main45Activity.class);

                        startActivity(intent);
                        interstitialAd.loadAd(new AdRequest.Builder().build());

                    }
                });
            }
        } else if (glob.getNum() == 1) {

            if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0)
            {

                AppLovinSdk.getInstance(this).getAdService().loadNextAd(com.applovin.sdk.AppLovinAdSize.INTERSTITIAL, new com.applovin.sdk.AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(final AppLovinAd ad)
                    {
                        // Save ad to be used in onClick() below
                        loadedAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode)
                    {
                        // Look at AppLovinErrorCodes.java for list of error codes
                    }
                });

            } else
            {
                // Same as the plain AdMob path, but every request, including the reload after
                // close, carries npa=1.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // A new extras bundle is built so the reload keeps the non-personalized
                        // flag.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Intent intent = new Intent(Main40Activity.this, Main45Activity.class);

                        startActivity(intent);
                        interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                    }
                });
            }

        }
        // Go on to the next page once the AppLovin interstitial is closed
        interstitialAd2.setAdDisplayListener( new com.applovin.sdk.AppLovinAdDisplayListener()
        {
            // Nothing is needed when the ad appears; navigation waits for adHidden.
            @Override
            public void adDisplayed(final AppLovinAd ad) {}

            @Override
            public void adHidden(final AppLovinAd ad)
            {

                Intent intent = new Intent(Main40Activity.this, Main45Activity.class);

                startActivity(intent);

            }
        } );
        // After the progress animation, pressing this replaces it with the cover ad and the Back
        // and Next buttons, and also shows a StartApp interstitial.
        Button btnvisibility = findViewById(R.id.btnvisibility);

        // Shared by all three click handlers for a 200 ms tap vibration.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        btnvisibility.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // API 26 and later take a VibrationEffect; older versions fall back to the
                // millisecond overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    //deprecated in API 26
                    vibrator.vibrate(200);
                }
                    findViewById(R.id.coverad).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnvisibility).setVisibility(View.GONE);
                    findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnNext).setVisibility(View.VISIBLE);

                // Shown on the application context right after the controls are revealed.
                StartAppAd.showAd(getApplicationContext());


            }
        });
        Button next= findViewById(R.id.btnNext);
        // The cast assumes btnNext sits in a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) next.getLayoutParams();
        // The size is a fraction of the screen in pixels, truncated by integer division: one fifth
        // of the width by one sixteenth of the height, so a 1080 x 1920 screen gives 216 x 120.
        int  width2 = getResources().getDisplayMetrics().widthPixels / 5;

        int height2 = getResources().getDisplayMetrics().heightPixels  / 16;
        layoutParams.width=width2;
        layoutParams.height=height2;
        //setting parameters to button
        next.setLayoutParams(layoutParams);

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    //deprecated in API 26
                    vibrator.vibrate(200);
                }
                // Uses the same key that chose which interstitial onCreate loaded, so while the
                // value is unchanged this branch matches the ad that was prepared.
                if (mFirebaseRemoteConfig.getString("acinter10").compareTo("acinter10") != 0)

                {

                    // loadedAd is null until adReceived runs, so an early tap or a failed load
                    // goes straight to Main45Activity.
                    if ( loadedAd != null )
                    {
                        interstitialAd2.showAndRender( loadedAd );
                    } else
                    {
                        Intent intent = new Intent(Main40Activity.this, Main45Activity.class);

                        startActivity(intent);
                    }
                }
                else {
                    // isLoaded() is false while the request is still in flight or after it failed;
                    // in either case the page changes without an ad.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(Main40Activity.this, Main45Activity.class);

                        startActivity(intent);
                    }
                }
            }
        });

        Button back= findViewById(R.id.btnBack);
        RelativeLayout.LayoutParams layoutParams1=(RelativeLayout.LayoutParams) back.getLayoutParams();
         int width1 = getResources().getDisplayMetrics().widthPixels / 5;

         int height1 = getResources().getDisplayMetrics().heightPixels  / 16;
        layoutParams1.width=width1;
        layoutParams1.height=height1;
        //setting parameters to button
        back.setLayoutParams(layoutParams1);

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    //deprecated in API 26
                    vibrator.vibrate(200);
                }
                // Opens Main30Activity as a new activity; this one is not finished.
                Intent intent = new Intent(Main40Activity.this, Main30Activity.class);

                startActivity(intent);
            }
        });

        textView = findViewById(R.id.textView1);
        // Each line of the raw resource is appended with a newline, so the shown text ends with a
        // newline whenever the file has at least one line.
        StringBuffer sb = new StringBuffer();
        InputStream updateContentstream = getResources().openRawResource(R.raw.text04);
        BufferedReader in = new BufferedReader(new InputStreamReader(updateContentstream));
        if (updateContentstream != null) {

            try {
                String updateContentReadLine = "";
                while ((updateContentReadLine = in.readLine()) != null) {

                    sb.append(updateContentReadLine + "\n");

                }
                // Text is set only after the whole file is read; an exception while reading leaves
                // the view unchanged and only prints the stack trace.
                textView.setText(sb);
                updateContentstream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
