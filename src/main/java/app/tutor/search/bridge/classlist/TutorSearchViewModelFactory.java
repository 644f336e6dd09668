/*
 * Builds ClassListViewModel instances for Dagger from a TutorRepository provider and a
 * LocalRepository provider. get() passes both providers to the static provideInstance, which
 * resolves them and constructs a new view model on each call. newTutorSearchViewModel does the
 * same for repositories that are already resolved.
 */
package app.tutor.search.bridge.classlist;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import javax.inject.Provider;

public final class TutorSearchViewModelFactory implements dagger.internal.Factory<ClassListViewModel> {
    private final Provider<TutorRepository> tutorRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public TutorSearchViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public ClassListViewModel get() {
        return provideInstance(tutorRepositoryProvider, localRepositoryProvider);
    }

    /**
     * The second argument is the LocalRepository provider, whatever its parameter name, and it is
     * stored as localRepositoryProvider.
     */
    public static TutorSearchViewModelFactory create(Provider<TutorRepository> tutorRepositoryProvider, Provider<LocalRepository> remoteRxRepositoryProvider) {
        return new TutorSearchViewModelFactory(tutorRepositoryProvider, remoteRxRepositoryProvider);
    }

    public static ClassListViewModel newTutorSearchViewModel(TutorRepository tutorRepository, LocalRepository localRepository) {
        return new ClassListViewModel(tutorRepository, localRepository);
    }

    /**
     * Resolves the tutor repository first and the local repository second, matching the
     * ClassListViewModel constructor.
     */
    public static ClassListViewModel provideInstance(Provider<TutorRepository> tutorRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new ClassListViewModel(tutorRepositoryProvider.get(), localRepositoryProvider.get());
    }
}
