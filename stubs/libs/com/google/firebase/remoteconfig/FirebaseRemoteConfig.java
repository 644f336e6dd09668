// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// here serves. Only the members the app calls. A fetch reads the values this machine is set up
// with: every JVM system property named "talvaren.remoteconfig.<key>" becomes <key>. Fetched
// values take effect only after activateFetched(), as the app expects.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final String PREFIX = "talvaren.remoteconfig.";
    private static FirebaseRemoteConfig instance;

    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo(new FirebaseRemoteConfigSettings(false));
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long lastFetchMillis = -1L;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    /** Values fetched less than cacheExpirationSeconds ago are kept rather than read again. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        long now = System.currentTimeMillis();
        if (lastFetchMillis < 0 || now - lastFetchMillis >= cacheExpirationSeconds * 1000L) {
            Map<String, String> values = new HashMap<>();
            Properties props = System.getProperties();
            for (String name : props.stringPropertyNames()) {
                if (name.startsWith(PREFIX)) values.put(name.substring(PREFIX.length()), props.getProperty(name));
            }
            fetched = values;
            lastFetchMillis = now;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values the active ones; false when nothing new was fetched. */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    /** The active value, or "" for a key the config does not hold. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
