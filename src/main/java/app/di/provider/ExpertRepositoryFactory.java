/*
 * Assembles an ExpertRepository from two API services, ExpertApiService and TutorApiService, plus
 * a GetGdnyAccountInteractor, all passed to RepositoryModule.provideExpertRepository. get()
 * forwards the stored providers to provideInstance, which resolves all three and calls
 * proxyProvideExpertRepository. That method invokes the module and refuses a null result. The
 * providers are only resolved inside that chain and nothing is cached, so every get() yields
 * whatever the module returns for freshly resolved inputs.
 */
package app.di.provider;

import com.peldenix.gdny.repository.expert.ExpertApiService;
import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.tutor.TutorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertRepositoryFactory implements Factory<ExpertRepository> {
    private final RepositoryModule module;

    /**
     * Both API service providers are stored as given and dereferenced only when a repository is
     * requested.
     */
    private final Provider<ExpertApiService> expertApiServiceProvider;

    private final Provider<TutorApiService> tutorApiServiceProvider;

    private final Provider<GetGdnyAccountInteractor> getAccountInteractorProvider;

    public ExpertRepositoryFactory(RepositoryModule module,
                                   Provider<ExpertApiService> expertApiServiceProvider,
                                   Provider<TutorApiService> tutorApiServiceProvider,
                                   Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        this.module = module;
        this.expertApiServiceProvider = expertApiServiceProvider;
        this.tutorApiServiceProvider = tutorApiServiceProvider;
        this.getAccountInteractorProvider = getAccountInteractorProvider;
    }

    /**
     * Delegates to provideInstance with this instance's fields, and any exception from a provider
     * or the module propagates out unchanged.
     */
    @Override
    public ExpertRepository get() {
        return provideInstance(module, expertApiServiceProvider, tutorApiServiceProvider,
                getAccountInteractorProvider);
    }

    /**
     * Constructs the factory exactly as the constructor does, without resolving anything.
     */
    public static ExpertRepositoryFactory create(RepositoryModule module,
                                                 Provider<ExpertApiService> expertApiServiceProvider,
                                                 Provider<TutorApiService> tutorApiServiceProvider,
                                                 Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        return new ExpertRepositoryFactory(module, expertApiServiceProvider, tutorApiServiceProvider,
                getAccountInteractorProvider);
    }

    public static ExpertRepository provideInstance(RepositoryModule module,
                                                   Provider<ExpertApiService> expertApiServiceProvider,
                                                   Provider<TutorApiService> tutorApiServiceProvider,
                                                   Provider<GetGdnyAccountInteractor> getAccountInteractorProvider) {
        // Providers are queried left to right: expert API, tutor API, then account interactor.
        return proxyProvideExpertRepository(module, expertApiServiceProvider.get(), tutorApiServiceProvider.get(),
                getAccountInteractorProvider.get());
    }

    public static ExpertRepository
    proxyProvideExpertRepository(RepositoryModule instance,
                                 ExpertApiService expertApiService,
                                 TutorApiService tutorApiService,
                                 GetGdnyAccountInteractor getAccountInteractor) {
        // A null return from provideExpertRepository is turned into a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideExpertRepository(expertApiService, tutorApiService, getAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
