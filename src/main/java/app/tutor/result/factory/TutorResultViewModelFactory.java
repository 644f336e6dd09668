/*
 * Builds TutorSearchViewModel instances for Dagger from four providers: TutorRepository,
 * LocalRepository, ExpertRepository and the legacy Repository. get() hands the stored providers to
 * the static provideInstance, which resolves each one and constructs a new view model on every
 * call. create wraps the providers without resolving them. newTutorResultViewModel builds the same
 * view model from dependencies the caller already holds.
 */
package app.tutor.result.factory;

import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import javax.inject.Provider;

public final class TutorResultViewModelFactory implements dagger.internal.Factory<TutorSearchViewModel> {
    private final Provider<TutorRepository> tutorRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<ExpertRepository> expertRepositoryProvider;

    private final Provider<Repository> repositoryProvider;

    /**
     * The field order matches the TutorSearchViewModel constructor order, which is the order in
     * which provideInstance resolves the providers.
     */
    public TutorResultViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider) {
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.expertRepositoryProvider = expertRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TutorSearchViewModel get() {
        return provideInstance(tutorRepositoryProvider, localRepositoryProvider, expertRepositoryProvider, repositoryProvider);
    }

    public static TutorResultViewModelFactory create(Provider<TutorRepository> tutorRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ExpertRepository> expertRepositoryProvider, Provider<Repository> repositoryProvider) {
        return new TutorResultViewModelFactory(tutorRepositoryProvider, localRepositoryProvider, expertRepositoryProvider,repositoryProvider);
    }

    /**
     * Takes resolved repositories rather than providers. The arguments go to the constructor
     * unchanged, in this order: tutor, local, expert, legacy.
     */
    public static TutorSearchViewModel newTutorResultViewModel(TutorRepository tutorRepository, LocalRepository localRepository, ExpertRepository expertRepository, Repository repository) {
        return new TutorSearchViewModel(tutorRepository, localRepository, expertRepository,repository);
    }

    /**
     * Calls get() on each provider exactly once per invocation, so the repositories are shared
     * across view models only if their bindings are scoped.
     */
    public static TutorSearchViewModel provideInstance(Provider<TutorRepository> tutorRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ExpertRepository> expertRepositoryProvider,Provider<Repository> repositoryProvider) {
        return new TutorSearchViewModel(tutorRepositoryProvider.get(), localRepositoryProvider.get(), expertRepositoryProvider.get(),repositoryProvider.get());
    }
}
