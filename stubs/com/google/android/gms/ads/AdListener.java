/* Stand-in for the AdMob ad SDK (see AdView). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
