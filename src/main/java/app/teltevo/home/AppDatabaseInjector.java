/*
 * Writes an AppDatabase into a TelteVoHomeViewModel after construction. injectMembers reads the
 * provider and assigns the field. The static injectAppDatabase assigns a value the caller already
 * holds, and PlusHomeViewModelFactory calls it right after constructing the view model.
 */
package app.teltevo.home;

import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the appDatabase field of an existing TelteVoHomeViewModel.
 */
public final class AppDatabaseInjector implements MembersInjector<TelteVoHomeViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseInjector(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public void injectMembers(TelteVoHomeViewModel instance) {
        instance.appDatabase = appDatabaseProvider.get();
    }

    public static MembersInjector<TelteVoHomeViewModel> create(
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseInjector(appDatabaseProvider);
    }

    public static void injectAppDatabase(TelteVoHomeViewModel instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }
}
