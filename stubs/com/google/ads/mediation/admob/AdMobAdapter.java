/* Stand-in for AdMob's mediation adapter (see com.google.android.gms.ads.AdView): the key of the "npa" extras. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
