/*
 * Turns a ContentsAccessService and a GetGdnyAccountInteractor into a ContentsAccessRepository
 * through RepositoryModule.provideContentsAccessRepository. Three layers split the work: get()
 * supplies the stored module and providers, provideInstance resolves the providers, and
 * proxyProvideContentsAccessRepository calls the module and checks the result. Callers holding
 * real instances can call the proxy directly and skip the providers altogether. The factory holds
 * no mutable state.
 */
package app.di.provider;

import com.peldenix.gdny.repository.contents_access.ContentsAccessRepository;
import com.peldenix.gdny.repository.contents_access.ContentsAccessService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentsAccessRepositoryFactory implements Factory<ContentsAccessRepository> {
    private final RepositoryModule module;

    /**
     * Resolved on each get() and never at construction, so the provider's value need not exist
     * when the factory is created.
     */
    private final Provider<ContentsAccessService> contentsAccessServiceProvider;

    private final Provider<GetGdnyAccountInteractor> getAccountInteractorProvider;

    public ContentsAccessRepositoryFactory(RepositoryModule module,
                                           Provider<ContentsAccessService> contentsAccessServiceProvider,
                                           Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        this.module = module;
        this.contentsAccessServiceProvider = contentsAccessServiceProvider;
        this.getAccountInteractorProvider = getAccountInteractorProvider;
    }

    /**
     * Each call goes through the whole chain again, and the factory returns no stored repository.
     */
    @Override
    public ContentsAccessRepository get() {
        return provideInstance(module, contentsAccessServiceProvider, getAccountInteractorProvider);
    }

    public static ContentsAccessRepositoryFactory create(RepositoryModule module,
                                                         Provider<ContentsAccessService> contentsAccessServiceProvider,
                                                         Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        return new ContentsAccessRepositoryFactory(module, contentsAccessServiceProvider,
                getAccountInteractorProvider);
    }

    public static ContentsAccessRepository provideInstance(RepositoryModule module,
                                                           Provider<ContentsAccessService> contentsAccessServiceProvider,
                                                           Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        // The service is resolved before the account interactor, in argument order.
        return proxyProvideContentsAccessRepository(module, contentsAccessServiceProvider.get(),
                getAccountInteractorProvider.get());
    }

    public static ContentsAccessRepository
    proxyProvideContentsAccessRepository(RepositoryModule instance,
                                         ContentsAccessService contentsAccessService,
                                         GetGdnyAccountInteractor getAccountInteractor) {
        // A null module result raises NullPointerException with this message rather than reaching
        // the caller.
        return Preconditions.checkNotNull(
                instance.provideContentsAccessRepository(contentsAccessService, getAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
