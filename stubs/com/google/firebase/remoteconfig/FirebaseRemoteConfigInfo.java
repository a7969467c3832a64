/* Part of the replacement for Firebase Remote Config (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    public FirebaseRemoteConfigSettings getConfigSettings() {
        return new FirebaseRemoteConfigSettings();
    }
}
