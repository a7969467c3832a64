/*
 * Stand-in for the StartApp ad SDK, which can't be had here and is not rebuilt. No ad network is
 * reachable, so no ad is ever shown, and what it is given goes nowhere.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean accepted) {
    }
}
