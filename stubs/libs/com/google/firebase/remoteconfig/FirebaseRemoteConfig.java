// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): no
// config server is reached; fetch succeeds with nothing new and every value is its default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    /** What getString answers for a key with no value. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo(new FirebaseRemoteConfigSettings(false));

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    /** Completes at once: with no config server there is nothing to fetch. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing new becomes active: false. */
    public boolean activateFetched() {
        return false;
    }

    /** No value is ever fetched or set, so every key answers the default. */
    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
