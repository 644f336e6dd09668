/*
 * Creates HomeCurateViewModel instances for Dagger from Repository and LocalRepository providers.
 * get() delegates to the static provideInstance, which reads each provider once per call and
 * constructs a new view model, so no instance is cached here. create wraps the providers into a
 * factory.
 */
package app.home.curate;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModelFactory implements Factory<HomeCurateViewModel> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public HomeViewModelFactory(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public HomeCurateViewModel get() {
        return provideInstance(repositoryProvider, localRepositoryProvider);
    }

    public static HomeCurateViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new HomeCurateViewModel(repositoryProvider.get(), localRepositoryProvider.get());
    }

    public static HomeViewModelFactory create(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new HomeViewModelFactory(repositoryProvider, localRepositoryProvider);
    }

    /**
     * Constructs the view model from dependencies that are already resolved, without any provider,
     * in the same Repository-then-LocalRepository order as provideInstance.
     */
    public static HomeCurateViewModel newHomeViewModel(Repository repository, LocalRepository localRepository) {
        return new HomeCurateViewModel(repository, localRepository);
    }
}
