/* Stand-in for the AppLovin ad SDK (see AppLovinSdk): no ad network is asked, so the consent goes nowhere. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
