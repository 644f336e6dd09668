/*
 * Dagger factory that yields an IntroductionViewModelFactory by passing a Repository and a
 * LocalRepository to the module's provideViewModelFactory. get() delegates to the static
 * provideInstance, which resolves both providers on every call and hands the instances to
 * proxyProvideViewModelFactory; this class caches nothing.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.ui.introduction.IntroductionViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroductionViewModelFactoryProvider implements Factory<IntroductionViewModelFactory> {
    private final IntroductionViewModelFactoryModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public IntroductionViewModelFactoryProvider(IntroductionViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public IntroductionViewModelFactory get() {
        return provideInstance(module, repositoryProvider, localRepositoryProvider);
    }

    /**
     * Arguments are evaluated left to right, so Repository is resolved before LocalRepository; if
     * the first lookup throws, the second is never requested.
     */
    public static IntroductionViewModelFactory provideInstance(IntroductionViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return proxyProvideViewModelFactory(module, repositoryProvider.get(), localRepositoryProvider.get());
    }

    /**
     * Only stores the module and provider references; no provider is queried until get() runs.
     */
    public static IntroductionViewModelFactoryProvider create(IntroductionViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new IntroductionViewModelFactoryProvider(module, repositoryProvider, localRepositoryProvider);
    }

    /**
     * Dagger's checkNotNull throws a NullPointerException with this message when the module
     * returns null, so callers never receive a null factory.
     */
    public static IntroductionViewModelFactory proxyProvideViewModelFactory(IntroductionViewModelFactoryModule instance, Repository repository, LocalRepository localRepository) {
        return Preconditions.checkNotNull(instance.provideViewModelFactory(repository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
