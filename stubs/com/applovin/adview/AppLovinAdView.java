/* Stand-in for the AppLovin ad SDK (see com.applovin.sdk.AppLovinSdk): a green "Ad" placeholder. */
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends TextView {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF2E7D32);
    }

    /** No ad network is reachable: the placeholder stays. */
    public void loadNextAd() {
    }
}
