// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): no
// config server is reached; fetch succeeds with nothing new and every value is its default.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final boolean developerModeEnabled;

    FirebaseRemoteConfigSettings(boolean developerModeEnabled) {
        this.developerModeEnabled = developerModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }
}
