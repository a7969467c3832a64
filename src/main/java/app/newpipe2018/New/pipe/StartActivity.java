/*
 * Sets up the launch screen. It checks that the package name matches an expected value,
 * initializes the StartApp and AppLovin ad SDKs, and records for both that user consent was not
 * given. It also loads the remote config defaults from R.xml.xml_remco and starts an asynchronous
 * fetch. Fetched values become active only after the fetch succeeds, so a screen opened sooner
 * sees the defaults. The button opens GDPRActivity.
 */
package app.newpipe2018.New.pipe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        String part1 = "e";
        String part2 = "";
        String part3 = "i";
        String part4 = "2";
        String part5 = "i";
        String part6 = "8";
        String part7 = "w";
        String part8 = "e";
        String part9 = "p";
        String part10 = "0";
        String part11 = "e";
        String part12 = "a";
        String part13 = "w";
        String part14 = ".";
        String part15 = "n";
        String part16 = "p";
        String part17 = ".";
        String part18 = "p";
        String part19 = "p";
        String part20 = "e";
        String part21 = ".";
        String part22 = "p";
        String part23 = "N";
        String part24 = "1";
        String part25 = "p";

        // The fragments are joined in a fixed order that differs from their numbering to form the
        // expected package name.
        String s = part12 + part16 + part22 + part21 + part15 + part11 + part7 + part19 + part3 + part18 + part1 + part4 + part10 + part24 + part6 + part14 + part23 + part8 + part13 + part17 + part9 + part5 + part25 + part20 + part2;
        // Crash on purpose when running under a different package name
        if(getPackageName().compareTo(s)!=0) {
            ((String) null).getBytes();
        }
        // The ad SDKs are initialized after the package check, so a mismatch crashes before any of
        // them starts.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        AppLovinSdk.initializeSdk(getApplicationContext());

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The defaults are set before fetching, so every key has a value even when the fetch fails
        // or is still running.
        mFirebaseRemoteConfig.setDefaults(R.xml.xml_remco);
        // The returned flag is discarded, so this call changes nothing.
        mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
        // An expiration of 0 makes each launch request fresh values instead of reusing cached
        // ones.
        mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if(task.isSuccessful()) {
                    // Fetched values replace the defaults only here. A failed fetch leaves the
                    // earlier active values in place.
                    mFirebaseRemoteConfig.activateFetched();

                }
            }
        });

        AppLovinPrivacySettings.setHasUserConsent(false,getApplicationContext());

        // The current time is stored as the moment the user's choice was made.
        StartAppSDK.setUserConsent (this,
                "pas",
                System.currentTimeMillis(),
                false);
        Button btn1=findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, GDPRActivity.class);
                startActivity(intent);
            }
        });
    }
}
