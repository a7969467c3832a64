/*
 * Shows a rate screen with one banner ad and a button that opens a review page, all driven by
 * remote config values. The remote config is read through the shared FirebaseRemoteConfig
 * singleton, so the values seen here are the ones StartActivity activated, or its defaults if the
 * fetch has not finished. The value from glob.getNum() chooses between a plain ad request (0) and
 * a non-personalized one (1), and the "acban10" key chooses the ad network. The button tries the
 * "revmarket" URI first and falls back to "revweb".
 */
package app.newpipe2018.New.pipe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RateActivity extends AppCompatActivity {
    AdView mAdView;
    global glob;
    /**
     * Created together with the activity instance, so onCreate and the click listener read the
     * same singleton.
     */
    final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        // The application context is cast to the custom Application class, so the manifest must
        // declare global as the application, or this cast throws ClassCastException.
        glob=(global)getApplicationContext();
        // finish() does not stop onCreate, so the ad setup and button wiring below still run
        // before this activity closes.
        if(mFirebaseRemoteConfig.getString("wv").compareTo("wv")==0)
        {
            Intent intent = new Intent(RateActivity.this, OGActivity.class);
            startActivity(intent);
            finish();
        }
        // Only 0 and 1 are handled; for any other value no banner is added and only the rate
        // button is set up.
        if(glob.getNum()==0) {
            // The AppLovin banner is used whenever the remote string differs from "acban10"; an
            // exact match selects the AdMob branch instead.
            if(mFirebaseRemoteConfig.getString("acban10").compareTo("acban10")!=0) {
                AppLovinAdView rateadView =
                        new AppLovinAdView( AppLovinAdSize.BANNER, RateActivity.this );
                ViewGroup vp = findViewById( R.id.adView );
                vp.addView( rateadView );

                // The height is converted from the banner's dp height to pixels for this screen,
                // so the view is full width and exactly one banner tall.
                LinearLayout.LayoutParams par =
                        new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                                AppLovinSdkUtils.dpToPx( RateActivity.this,
                                        AppLovinAdSize.BANNER.getHeight()
                                ) );
                rateadView.setLayoutParams( par );
                rateadView.loadNextAd();

            }
            else {
                // The AdMob banner takes its unit id from the "valban" remote key at runtime.
                mAdView = new AdView( this );
                mAdView.setAdSize( AdSize.SMART_BANNER );

                mAdView.setAdUnitId( mFirebaseRemoteConfig.getString("valban") );


                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null)
                    mAdView.loadAd( adRequest );
                // The R.id.adView container must be a LinearLayout. This assignment and the
                // LinearLayout.LayoutParams used above depend on it.
                LinearLayout core = findViewById( R.id.adView );
                core.addView( mAdView );
            }
        }
        else if(glob.getNum()==1) {
            // Same network switch as above, but the AdMob branch below sends the extra bundle with
            // its request.
            if(mFirebaseRemoteConfig.getString("acban10").compareTo("acban10")!=0) {
                AppLovinAdView rateadView =
                        new AppLovinAdView( AppLovinAdSize.BANNER, RateActivity.this );
                ViewGroup vp = findViewById( R.id.adView );
                vp.addView( rateadView );

                LinearLayout.LayoutParams par =
                        new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                                AppLovinSdkUtils.dpToPx( RateActivity.this,
                                        AppLovinAdSize.BANNER.getHeight()
                                ) );
                rateadView.setLayoutParams( par );
                rateadView.loadNextAd();
            }
            else{

                // Request non-personalized ads
                Bundle extra = new Bundle();
                extra.putString( "npa", "1" );

                // The extras are attached to the AdMob adapter, so only AdMob reads them.
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle( AdMobAdapter.class, extra ).build();
                mAdView = new AdView( this );
                mAdView.setAdSize( AdSize.SMART_BANNER );

                mAdView.setAdUnitId( mFirebaseRemoteConfig.getString("valban") );

                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null)
                    mAdView.loadAd( adRequest );
                LinearLayout core = findViewById( R.id.adView );
                core.addView( mAdView );
            }

        }
        Button ratebtn=findViewById(R.id.ratebtn);
        ratebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no app can handle the "revmarket" URI, the exception switches to the "revweb"
                // URL. A failure on that second call is not caught.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mFirebaseRemoteConfig.getString("revmarket"))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mFirebaseRemoteConfig.getString("revweb"))));
                }
            }
        });
    }
}
