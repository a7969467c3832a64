/* Stand-in for the StartApp ad SDK (see StartAppSDK). */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /** No network is reachable, so there is no ad to show. */
    public static void showAd(Context context) {
    }
}
