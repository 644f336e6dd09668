/*
 * Builds ConsultingRequestListViewModel instances from three repository providers. create stores
 * the providers in a new factory. Each get call hands them to provideInstance, which resolves each
 * provider once and passes the results to the constructor. newConsultingRequestListViewModel takes
 * repositories that are already resolved. The factory keeps no instance, so every get call
 * constructs a new view model.
 */
package app.main.modules.expert.consulting.viewmodel;

import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultingRequestListViewModel_Factory implements Factory<ConsultingRequestListViewModel> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ExpertRepository> expertRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    public ConsultingRequestListViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.expertRepositoryProvider = expertRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ConsultingRequestListViewModel_Factory create(Provider<LocalRepository> localRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider) {
        return new ConsultingRequestListViewModel_Factory(localRepositoryProvider, expertRepositoryProvider,
                repositoryProvider);
    }

    public static ConsultingRequestListViewModel newConsultingRequestListViewModel(LocalRepository localRepository,
            ExpertRepository expertRepository, Repository repository) {
        return new ConsultingRequestListViewModel(localRepository, expertRepository, repository);
    }

    /**
     * The providers are resolved in constructor argument order: local, then expert, then legacy
     * Repository. A provider that throws stops construction before the later providers are asked.
     */
    public static ConsultingRequestListViewModel provideInstance(Provider<LocalRepository> localRepositoryProvider,
            Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider) {
        return new ConsultingRequestListViewModel(localRepositoryProvider.get(), expertRepositoryProvider.get(),
                repositoryProvider.get());
    }

    @Override
    public ConsultingRequestListViewModel get() {
        // Routes through the static path, so get and direct callers of provideInstance build the
        // view model the same way.
        return provideInstance(localRepositoryProvider, expertRepositoryProvider, repositoryProvider);
    }
}
