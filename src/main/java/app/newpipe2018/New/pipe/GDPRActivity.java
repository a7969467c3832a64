/*
 * Runs a consent screen that, while a progress bar fills on a background thread, asks the Google
 * consent SDK for the user's ad-consent status using a publisher id read from Firebase Remote
 * Config. The background thread and the consent callback can finish in either order, so both check
 * the shared state before showing btn2: the thread checks glob's show flag, and the callback
 * checks whether btn1 is already visible. Consent results go into the application object glob
 * through setNum (0 after personalized consent, 1 otherwise), and the perso and nonperso views are
 * switched to match. btn1 opens MainActivity. btn2 runs changeADS, which shows the consent form
 * again whatever the current status is.
 */
package app.newpipe2018.New.pipe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.net.MalformedURLException;
import java.net.URL;

public class GDPRActivity extends AppCompatActivity {
    AdView mAdView;
    global glob;
    /**
     * Set only in changeADS: "1" after personalized consent, "0" after non-personalized consent,
     * "-1" outside the EEA-or-unknown case.
     */
    String npa = "50";
    private ProgressBar mProgressBar;
    /**
     * Counts from 0 to 100. It is written by the background thread and read by runnables posted to
     * the main thread.
     */
    private int mProgressStatus = 0;
    /**
     * The no-argument Handler binds to the thread that creates it, and the activity is built on
     * the main thread, so posted runnables can touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Kept in a field so that onConsentFormLoaded can call show on it. Each consent request
     * replaces it with a new form.
     */
    private ConsentForm form;
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpr);
        // The consent request is started before the progress thread, so both run at the same time.
        eeaConsent();
        // The application object, cast to global. The progress thread reads its show flag, and the
        // consent callbacks write num and show.
        glob = ((global)getApplicationContext());
        mProgressBar = findViewById(R.id.progressBar3);
        // Fills the progress bar step by step, then reveals the buttons.
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 50 ms take about 5 seconds. Each step posts to the main thread,
                // because views can't be changed from the background thread.
                while (mProgressStatus < 100) {
                    mProgressStatus++;
                    SystemClock.sleep(50);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field when the runnable runs, not when it was posted, so
                            // it may show a later value than the step that posted it.
                            mProgressBar.setProgress(mProgressStatus);
                        }
                    });
                }

                // Runs once, after the loop ends. btn2 is shown here if the consent callback has
                // already set show to 1 by this point, else by the callback when it comes.
                mHandler.post(new Runnable() {
                    public void run() {
                        findViewById(R.id.btn1).setVisibility(View.VISIBLE);
                        findViewById(R.id.progressBar3).setVisibility(View.INVISIBLE);
                        // show is 1 only after eeaConsent's callback has taken the EEA-or-unknown
                        // branch.
                        if (glob.getShow() == 1) {
                            findViewById(R.id.btn2).setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        }).start();

        Button but = findViewById(R.id.btn1);

        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GDPRActivity.this, MainActivity.class);
                // finish is not called, so this screen stays on the back stack under MainActivity.
                startActivity(i);

            }
        });

        Button but2 = findViewById(R.id.btn2);

        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeADS();

            }
        });
    }

    /**
     * Requests the consent status. In the EEA-or-unknown case: a personalized status sets num to
     * 0, a non-personalized status keeps it at 1, and any other status loads the consent form.
     * Outside that case, num is set to 0 and btn2 is hidden.
     */
    public void eeaConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // The publisher id comes from the remote config key "DI", as a one-element array.
        String[] publisherIds = {mFirebaseRemoteConfig.getString("DI")};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    // num starts at 1 in this branch. A status that is neither personalized nor
                    // non-personalized leaves it at 1 until the form closes with a choice.
                    glob.setNum(1);
                    glob.setShow(1);
                    // If btn1 is not visible yet, the progress thread has not finished, and its
                    // final runnable will show btn2 because show is now 1.
                    if (findViewById(R.id.btn1).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.btn2).setVisibility(View.VISIBLE);
                    }
                    if(consentStatus == ConsentStatus.PERSONALIZED){
                        glob.setNum(0);
                        //personalized ads
                        findViewById(R.id.nonperso).setVisibility(View.GONE);
                        findViewById(R.id.perso).setVisibility(View.VISIBLE);
                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        glob.setNum(1);
                        //non-personalized ads
                        findViewById(R.id.perso).setVisibility(View.GONE);
                        findViewById(R.id.nonperso).setVisibility(View.VISIBLE);
                    }else{
                        URL privacyUrl = null;
                        try {
                            // The privacy URL comes from the remote config key "priv". If the
                            // value is malformed, the exception's stack trace is printed and
                            // privacyUrl stays null.
                            privacyUrl = new URL(mFirebaseRemoteConfig.getString("priv"));
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        // The form offers both ad options. It is shown only from
                        // onConsentFormLoaded, which is called after load finishes.
                        form = new ConsentForm.Builder(GDPRActivity.this, privacyUrl)
                                .withListener(new ConsentFormListener() {

                                    @Override
                                    public void onConsentFormLoaded() {
                                        // Consent form loaded successfully.
                                        form.show();
                                    }

                                    @Override
                                    public void onConsentFormOpened() {
                                        // Consent form was displayed.
                                    }

                                    @Override
                                    public void onConsentFormClosed(
                                            ConsentStatus consentStatus,
                                            Boolean useCachedAdProviders) {
                                        // These are two separate ifs, but a status can match only
                                        // one of them. A close with any other status leaves num at
                                        // the 1 set above.
                                        if(consentStatus == ConsentStatus.PERSONALIZED){
                                            glob.setNum(0);
                                            //personalized ads
                                            findViewById(R.id.nonperso).setVisibility(View.GONE);
                                            findViewById(R.id.perso).setVisibility(View.VISIBLE);
                                        }  if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                            //non-personalized ads
                                            glob.setNum(1);
                                            findViewById(R.id.perso).setVisibility(View.GONE);
                                            findViewById(R.id.nonperso).setVisibility(View.VISIBLE);
                                        } }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                        // A form error only shows a toast, so num stays at 1 and
                                        // neither perso nor nonperso is changed.
                                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                    }
                                })
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        form.load();

                    }
                } else {
                    // btn2 is hidden with GONE here. show is not touched in this branch.
                    glob.setNum(0);
                    findViewById(R.id.btn2).setVisibility(View.GONE);

                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }
    /**
     * Unlike eeaConsent, this loads the consent form in the EEA-or-unknown case even when the user
     * has already chosen, so a choice can be changed. It also records the outcome in npa.
     */
    public void changeADS() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {mFirebaseRemoteConfig.getString("DI")};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
                // Only in this case is a form built; otherwise npa and num are reset without
                // asking the user.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL(mFirebaseRemoteConfig.getString("priv"));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    form = new ConsentForm.Builder(GDPRActivity.this, privacyUrl)
                            .withListener(new ConsentFormListener() {

                                @Override
                                public void onConsentFormLoaded() {
                                    // Consent form loaded successfully.
                                    form.show();
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    // Consent form was displayed.
                                }

                                @Override
                                public void onConsentFormClosed(
                                        ConsentStatus consentStatus,
                                        Boolean useCachedAdProviders) {

                                    // Close statuses map as follows: personalized gives npa "1"
                                    // and num 0; non-personalized gives npa "0" and num 1.
                                    if(consentStatus == ConsentStatus.PERSONALIZED){
                                        npa = "1";
                                        glob.setNum(0);
                                        //personalized ads
                                        findViewById(R.id.nonperso).setVisibility(View.GONE);
                                        findViewById(R.id.perso).setVisibility(View.VISIBLE);
                                    }  if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                        //non-personalized ads
                                        npa = "0";
                                        glob.setNum(1);
                                        findViewById(R.id.perso).setVisibility(View.GONE);
                                        findViewById(R.id.nonperso).setVisibility(View.VISIBLE);
                                    } }

                                // On an error, npa and num keep their previous values.
                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();
                    form.load();

                } else {
                    // Outside the EEA-or-unknown case, npa gets a third value, "-1", and num is
                    // set to 0, the same num as personalized consent.
                    npa = "-1";
                    glob.setNum(0);

                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }

}
