/*
 * Creates InterestGoalViewModel2 instances for Dagger from providers of Repository,
 * LocalRepository and AppDatabase. get() hands the three providers to provideInstance, which calls
 * each one and passes the results to the view-model constructor, producing a new view model on
 * every call. create wraps the providers, and newNewInterestViewModel skips them and takes
 * resolved values.
 */
package app.interest.goal;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewInterestViewModelFactory implements Factory<InterestGoalViewModel2> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * Supplies the database handle, the one dependency of the produced view model that is not a
     * repository.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public NewInterestViewModelFactory(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public InterestGoalViewModel2 get() {
        return provideInstance(repositoryProvider, localRepositoryProvider, appDatabaseProvider);
    }

    public static InterestGoalViewModel2 provideInstance(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
        // The argument order must track the InterestGoalViewModel2 constructor: Repository, then
        // LocalRepository, then AppDatabase.
        return new InterestGoalViewModel2(repositoryProvider.get(), localRepositoryProvider.get(), appDatabaseProvider.get());
    }

    public static NewInterestViewModelFactory create(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new NewInterestViewModelFactory(repositoryProvider, localRepositoryProvider, appDatabaseProvider);
    }

    public static InterestGoalViewModel2 newNewInterestViewModel(Repository repository, LocalRepository localRepository, AppDatabase appDatabase) {
        return new InterestGoalViewModel2(repository, localRepository, appDatabase);
    }

}
