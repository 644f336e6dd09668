/*
 * Provides an AlarmBroadcastReceiver with its AppDatabase: injectMembers pulls one instance from
 * the Provider stored at construction and hands it to injectAppDatabase, which assigns the
 * receiver's appDatabase field.
 */
package com.peldenix.gdny.notifications.receiver;

import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmBroadcastReceiver_MembersInjector implements MembersInjector<AlarmBroadcastReceiver> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public AlarmBroadcastReceiver_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static MembersInjector<AlarmBroadcastReceiver> create(
        Provider<AppDatabase> appDatabaseProvider) {
        return new AlarmBroadcastReceiver_MembersInjector(appDatabaseProvider);
    }

    @Override
    public void injectMembers(AlarmBroadcastReceiver instance) {
        // Injection has to run before the receiver reads appDatabase; each call fetches the value
        // again from the Provider.
        injectAppDatabase(instance, appDatabaseProvider.get());
    }

    /**
     * Stores the argument without checks and can be used directly.
     */
    public static void injectAppDatabase(AlarmBroadcastReceiver instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }
}
