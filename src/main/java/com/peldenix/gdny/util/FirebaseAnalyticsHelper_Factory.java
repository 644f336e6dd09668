/*
 * Dagger factory that builds a FirebaseAnalyticsHelper. get() and provideInstance read a
 * FirebaseAnalytics instance from the stored provider and wrap it in a new helper. Each get() call
 * creates a new helper. newFirebaseAnalyticsHelper builds a helper from an analytics object passed
 * in directly, with no provider involved.
 */
package com.peldenix.gdny.util;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
    private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

    public FirebaseAnalyticsHelper_Factory(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider2) {
        this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider2;
    }

    @Override
    public FirebaseAnalyticsHelper get() {
        // Delegates to the static path so that graph code and direct callers build the helper the
        // same way.
        return provideInstance(this.mFirebaseAnalyticsProvider);
    }

    public static FirebaseAnalyticsHelper provideInstance(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider2) {
        // Calls the provider's get() on each call, so the analytics object may be shared or fresh
        // depending on how it is bound.
        return new FirebaseAnalyticsHelper(mFirebaseAnalyticsProvider2.get());
    }

    public static FirebaseAnalyticsHelper_Factory create(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider2) {
        return new FirebaseAnalyticsHelper_Factory(mFirebaseAnalyticsProvider2);
    }

    public static FirebaseAnalyticsHelper newFirebaseAnalyticsHelper(FirebaseAnalytics mFirebaseAnalytics) {
        return new FirebaseAnalyticsHelper(mFirebaseAnalytics);
    }
}
