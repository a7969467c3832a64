/* Stand-in for the AppLovin ad SDK (see AppLovinSdk). */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    /** Converts dp to pixels for the screen's density: 50 dp at density 3.0 is 150 px. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
