/* Stand-in for the AdMob ad SDK (see AdView): nothing loads, so isLoaded() stays false. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** The ad closes at once. */
    public void show() {
        adListener.onAdClosed();
    }
}
