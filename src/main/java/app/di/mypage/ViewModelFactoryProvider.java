/*
 * get() runs the static chain of provideInstance then proxyProvideViewModelFactory, which ends in
 * the module's provideViewModelFactory(repository, localRepository). The module and both providers
 * are fixed in final fields for the factory's life, and create simply wraps them in a new
 * instance.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.ui.ProfileViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ProfileViewModelFactory from LocalViewModelFactoryModule plus two repositories resolved on
 * each get().
 */
public final class ViewModelFactoryProvider implements Factory<ProfileViewModelFactory> {
    private final LocalViewModelFactoryModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public ViewModelFactoryProvider(LocalViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public ProfileViewModelFactory get() {
        return provideInstance(module, repositoryProvider, localRepositoryProvider);
    }

    public static ProfileViewModelFactory provideInstance(LocalViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<com.peldenix.gdny.repository.local.LocalRepository> localRepositoryProvider) {
        // Repository is resolved before LocalRepository because Java evaluates arguments left to
        // right; the providers decide whether each call returns a fresh or shared object.
        return proxyProvideViewModelFactory(module, repositoryProvider.get(), localRepositoryProvider.get());
    }

    /**
     * Stores references only; no repository is requested until get() runs.
     */
    public static ViewModelFactoryProvider create(LocalViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<com.peldenix.gdny.repository.local.LocalRepository> localRepositoryProvider) {
        return new ViewModelFactoryProvider(module, repositoryProvider, localRepositoryProvider);
    }

    public static ProfileViewModelFactory proxyProvideViewModelFactory(LocalViewModelFactoryModule instance, Repository repository, com.peldenix.gdny.repository.local.LocalRepository localRepository) {
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // yields null, so callers can rely on a non-null ProfileViewModelFactory.
        return Preconditions.checkNotNull(instance.provideViewModelFactory(repository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
