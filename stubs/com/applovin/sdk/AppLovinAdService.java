/* Stand-in for the AppLovin ad SDK (see AppLovinSdk). */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    private static final int NO_NETWORK = -1;

    /** There is no network: the listener hears of the failure later, on the main thread. */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.failedToReceiveAd(NO_NETWORK);
            }
        });
    }
}
