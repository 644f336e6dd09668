/*
 * Sets the AppDatabase field of an ExpertHomeViewModel that already exists. injectMembers resolves
 * the provider on every call and writes the result through the static injectAppDatabase. Other
 * code uses that same static method to set the field without a provider.
 */
package app.main.modules.expert.home.viewmodel;

import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertHomeViewModel_MembersInjector implements MembersInjector<ExpertHomeViewModel> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public ExpertHomeViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static MembersInjector<ExpertHomeViewModel> create(Provider<AppDatabase> appDatabaseProvider) {
        return new ExpertHomeViewModel_MembersInjector(appDatabaseProvider);
    }

    public static void injectAppDatabase(ExpertHomeViewModel viewModel, AppDatabase appDatabase) {
        // Direct field write with no null check. The field must be visible from this package for
        // the write to compile.
        viewModel.appDatabase = appDatabase;
    }

    @Override
    public void injectMembers(ExpertHomeViewModel viewModel) {
        injectAppDatabase(viewModel, appDatabaseProvider.get());
    }
}
