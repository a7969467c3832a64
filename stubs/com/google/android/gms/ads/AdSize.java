/* Stand-in for the AdMob ad SDK (see AdView). */
package com.google.android.gms.ads;

public class AdSize {
    /** As wide as the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
