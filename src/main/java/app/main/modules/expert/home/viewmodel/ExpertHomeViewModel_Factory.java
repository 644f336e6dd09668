/*
 * Builds ExpertHomeViewModel instances in two steps. Three repositories go through the
 * constructor, and the AppDatabase is written into a field afterwards. create stores four
 * providers; each get call runs provideInstance. That method resolves the three constructor
 * providers, constructs the view model, and only then resolves the database provider and injects
 * it through ExpertHomeViewModel_MembersInjector. Nothing is cached, so each get returns a new
 * view model with its own freshly resolved dependencies.
 */
package app.main.modules.expert.home.viewmodel;

import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertHomeViewModel_Factory implements Factory<ExpertHomeViewModel> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ExpertRepository> expertRepositoryProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    public ExpertHomeViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.expertRepositoryProvider = expertRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static ExpertHomeViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        return new ExpertHomeViewModel_Factory(localRepositoryProvider, expertRepositoryProvider, repositoryProvider,
                appDatabaseProvider);
    }

    /**
     * Sets only the constructor arguments. The appDatabase field is not assigned here, so a caller
     * using this method has to inject it separately, for example with
     * ExpertHomeViewModel_MembersInjector.injectAppDatabase.
     */
    public static ExpertHomeViewModel newExpertHomeViewModel(LocalRepository localRepository,
            ExpertRepository expertRepository, Repository repository) {
        return new ExpertHomeViewModel(localRepository, expertRepository, repository);
    }

    public static ExpertHomeViewModel provideInstance(Provider<LocalRepository> localRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        ExpertHomeViewModel viewModel = new ExpertHomeViewModel(localRepositoryProvider.get(),
                expertRepositoryProvider.get(), repositoryProvider.get());
        // The field write has to follow construction because appDatabase is not a constructor
        // parameter. Code running inside the constructor therefore still sees the field
        // unassigned.
        ExpertHomeViewModel_MembersInjector.injectAppDatabase(viewModel, appDatabaseProvider.get());
        return viewModel;
    }

    @Override
    public ExpertHomeViewModel get() {
        return provideInstance(localRepositoryProvider, expertRepositoryProvider, repositoryProvider,
                appDatabaseProvider);
    }
}
