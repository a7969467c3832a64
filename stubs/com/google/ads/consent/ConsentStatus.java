/* Stand-in for the ad-consent SDK (see ConsentInformation). */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
