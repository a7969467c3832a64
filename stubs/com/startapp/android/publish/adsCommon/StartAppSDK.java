/*
 * Stand-in for the StartApp ad SDK, which can't be had here and is not rebuilt. It keeps what it
 * is given; no ad network is reachable, so no ad is ever shown.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    private static String appId;
    private static boolean returnAds;
    private static String consentType;
    private static long consentTimestamp;
    private static boolean consentAccepted;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean accepted) {
        StartAppSDK.consentType = consentType;
        StartAppSDK.consentTimestamp = timestamp;
        StartAppSDK.consentAccepted = accepted;
    }
}
