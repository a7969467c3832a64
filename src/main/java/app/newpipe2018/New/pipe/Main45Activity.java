/*
 * Shows the next ad page in the sequence. After a progress animation of about four seconds it
 * reveals a banner and a reveal button, and pressing that button shows an AppLovin MREC, the Back
 * and Next buttons and a StartApp interstitial. At start-up a remote config value can forward
 * straight to Main50Activity. The acban and acinter values pick the banner and interstitial
 * providers, and getNum() chooses between a plain AdMob request and one with npa, as in
 * Main40Activity. Next shows the loaded interstitial, whose close callback opens Main50Activity,
 * or opens that page directly; Back opens Main40Activity.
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

import com.applovin.sdk.AppLovinAd;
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

public class Main45Activity extends AppCompatActivity {
    /**
     * AdMob interstitial, created in onCreate only on the AdMob path.
     */
    private InterstitialAd interstitialAd;
    Vibrator vibrator;

    AdView mAdView;
    global glob;

    String done;
    /**
     * Read for gear2, acban, acinter, valban and valint; the Next handler re-reads acinter on
     * every click.
     */
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    private ProgressBar mProgressBar;
    // The loaded AppLovin interstitial ad
    private com.applovin.sdk.AppLovinAd loadedAd;
    /**
     * Plays loadedAd; the display listener opens Main50Activity when the ad is hidden.
     */
    private com.applovin.adview.AppLovinInterstitialAdDialog interstitialAd2;

    /**
     * Counts from 0 to 100; the worker thread writes it and runnables posted to the main thread
     * read it.
     */
    private int mProgressStatus = 0;

    /**
     * Created on the main thread during construction, so posted runnables may change views.
     */
    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main45);

        interstitialAd2 = com.applovin.adview.AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // The cast requires the application class to be global; any other class throws
        // ClassCastException.
        glob = ((global) getApplicationContext());

        // Remote config can skip this page
        if (mFirebaseRemoteConfig.getString("gear2").compareTo("gear2") != 0) {
            // Starts Main50Activity and finishes this one, so Back from Main50Activity does not
            // return to this page.
            Intent intent=new Intent(Main45Activity.this, Main50Activity.class);
            startActivity(intent);
            finish();
        }

        mProgressBar = findViewById(R.id.progressBar3);
        // 100 steps of 40 ms each, about four seconds, before the banner and reveal button appear.
        new Thread(new Runnable() {
            public void run() {
                while (mProgressStatus < 100) {
                    mProgressStatus += 1;

                    // Update the progress bar
                    SystemClock.sleep(40);
                    mHandler.post(new Runnable() {
                        public void run() {
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });
                }
                // Queued behind every progress update; this page has no text view to reveal, only
                // the banner and the button.
                mHandler.post(new Runnable() {
                    public void run() {
                        findViewById(R.id.adView).setVisibility(View.VISIBLE);
                        findViewById(R.id.btnvisibility).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.GONE);

                    }
                });
            }
        }).start();
        // A remote config value other than the key itself selects AppLovin instead of AdMob
        if (glob.getNum() == 0) {
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0) {

                // AppLovin banner used when acban differs from its key; width fills the row and
                // height is the banner's dp height in pixels.
                final com.applovin.adview.AppLovinAdView adView = new com.applovin.adview.AppLovinAdView( com.applovin.sdk.AppLovinAdSize.BANNER, this );

                final ViewGroup bannerContainer = findViewById(R.id.adView);
                bannerContainer.addView(adView);



                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx( this, AppLovinAdSize.BANNER.getHeight() ) );
                adView.setLayoutParams(params);


                adView.loadNextAd();
            } else {

                // Smart banner with the valban unit id, loaded before it is attached to the
                // container.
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
            if (mFirebaseRemoteConfig.getString("acban").compareTo("acban") != 0) {

                final com.applovin.adview.AppLovinAdView adView = new com.applovin.adview.AppLovinAdView( com.applovin.sdk.AppLovinAdSize.BANNER, this );

                final ViewGroup bannerContainer = findViewById(R.id.adView);
                bannerContainer.addView(adView);



                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx( this, AppLovinAdSize.BANNER.getHeight() ) );
                adView.setLayoutParams(params);


                adView.loadNextAd();
            } else {

                // npa set to "1" asks AdMob for non-personalized ads; otherwise this matches the
                // getNum() == 0 branch.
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
        // AppLovin medium rectangle, loaded for every getNum() value and either remote config
        // choice; it appears when the reveal button makes coverad visible.
        final com.applovin.adview.AppLovinAdView adView = new com.applovin.adview.AppLovinAdView( com.applovin.sdk.AppLovinAdSize.MREC, this );

        final ViewGroup bannerContainer = findViewById(R.id.coverad);
        bannerContainer.addView(adView);



        // Both sides come from the MREC dp size converted to pixels, so the ad keeps its fixed
        // rectangle instead of stretching across the row.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AppLovinSdkUtils.dpToPx(this,com.applovin.sdk.AppLovinAdSize.MREC.getWidth()),
                        AppLovinSdkUtils.dpToPx( this, com.applovin.sdk.AppLovinAdSize.MREC.getHeight() ));
        adView.setLayoutParams(params);


        adView.loadNextAd();

        if (glob.getNum() == 0) {

            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0)
            {

                // Preloads one AppLovin interstitial into loadedAd; if the load fails it stays
                // null and Next navigates without an ad.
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

                // Loaded once here; on close the listener opens Main50Activity and reloads, so a
                // later Next press can show an ad again.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = new Intent(Main45Activity.this, Main50Activity.class);

                        startActivity(intent);
                        interstitialAd.loadAd(new AdRequest.Builder().build());

                    }
                });
            }
        } else if (glob.getNum() == 1) {

            if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0)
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

            } else {
                // Every request on this path, including the reload after close, carries npa=1.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(mFirebaseRemoteConfig.getString("valint"));
                interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // A new extras bundle keeps the non-personalized flag on the reload.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Intent intent = new Intent(Main45Activity.this, Main50Activity.class);

                        startActivity(intent);
                        interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                    }
                });
            }

        }
        // Go on to the next page once the AppLovin interstitial is closed
        interstitialAd2.setAdDisplayListener( new com.applovin.sdk.AppLovinAdDisplayListener()
        {
            // Nothing happens on display; navigation waits for adHidden.
            @Override
            public void adDisplayed(final AppLovinAd ad) {}

            @Override
            public void adHidden(final AppLovinAd ad)
            {

                Intent intent = new Intent(Main45Activity.this, Main50Activity.class);

                startActivity(intent);

            }
        } );



        // Replaces itself with the MREC container and the Back and Next buttons, and shows a
        // StartApp interstitial.
        Button btnvisibility = findViewById(R.id.btnvisibility);

        // Shared by all three click handlers for a 200 ms tap vibration.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        btnvisibility.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // API 26 and later take a VibrationEffect; older versions use the millisecond
                // overload.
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

                StartAppAd.showAd(getApplicationContext());


            }
        });
        Button next= findViewById(R.id.btnNext);
        // The cast assumes btnNext sits in a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) next.getLayoutParams();
        // One fifth of the screen width by one sixteenth of its height, truncated; a 1080 x 1920
        // screen gives 216 x 120 pixels.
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
                // Same key as the onCreate interstitial choice, so while the value is unchanged
                // this branch matches the ad that was prepared.
                if (mFirebaseRemoteConfig.getString("acinter").compareTo("acinter") != 0)

                {

                    // Null until adReceived runs, so an early tap or a failed load opens
                    // Main50Activity directly.
                    if ( loadedAd != null )
                    {
                        interstitialAd2.showAndRender( loadedAd );
                    } else
                    {
                        Intent intent = new Intent(Main45Activity.this, Main50Activity.class);

                        startActivity(intent);
                    }
                }
                else {
                    // isLoaded() is false while loading or after a failure, and then the page
                    // changes without an ad.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(Main45Activity.this, Main50Activity.class);

                        startActivity(intent);
                    }
                }
            }
        });

        Button back= findViewById(R.id.btnBack);
        // Back gets the same screen-fraction size as Next.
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
                // Opens Main40Activity as a new activity; this one is not finished.
                Intent intent = new Intent(Main45Activity.this, Main40Activity.class);

                startActivity(intent);
            }
        });

    }
}
