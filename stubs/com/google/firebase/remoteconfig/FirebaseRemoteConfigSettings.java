/* Part of the replacement for Firebase Remote Config (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** Developer mode is off. */
    public boolean isDeveloperModeEnabled() {
        return false;
    }
}
