/*
 * Creates a ConcernSettingManager from a TutorRepository and a LocalRepository via
 * RepositoryModule.provideConcernSettingManager. Its inputs are repositories rather than API
 * services, though the wiring matches the repository factories. get() resolves both providers
 * through provideInstance, then proxyProvideConcernSettingManager rejects a null manager. The
 * factory keeps no result, so each get() calls the module anew.
 */
package app.di.provider;

import app.concern.setting.ConcernSettingManager;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcernSettingManagerFactory implements Factory<ConcernSettingManager> {
    /**
     * The module instance is fixed at construction and reused as the receiver for every call.
     */
    private final RepositoryModule module;

    /**
     * The two providers are only dereferenced in provideInstance, tutor first, then local.
     */
    private final Provider<TutorRepository> tutorRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    public ConcernSettingManagerFactory(RepositoryModule module,
                                        Provider<TutorRepository> tutorRepositoryProvider,
                                        Provider<LocalRepository> localRepositoryProvider) {
        this.module = module;
        this.tutorRepositoryProvider = tutorRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public ConcernSettingManager get() {
        return provideInstance(module, tutorRepositoryProvider, localRepositoryProvider);
    }

    /**
     * Equivalent to the constructor, and neither provider is queried.
     */
    public static ConcernSettingManagerFactory create(RepositoryModule module,
                                                      Provider<TutorRepository> tutorRepositoryProvider,
                                                      Provider<LocalRepository> localRepositoryProvider) {
        return new ConcernSettingManagerFactory(module, tutorRepositoryProvider, localRepositoryProvider);
    }

    public static ConcernSettingManager provideInstance(RepositoryModule module,
                                                        Provider<TutorRepository> tutorRepositoryProvider,
                                                        Provider<LocalRepository> localRepositoryProvider) {
        return proxyProvideConcernSettingManager(module, tutorRepositoryProvider.get(),
                localRepositoryProvider.get());
    }

    public static ConcernSettingManager
    proxyProvideConcernSettingManager(RepositoryModule instance,
                                      TutorRepository tutorRepository,
                                      LocalRepository localRepository) {
        // Preconditions.checkNotNull turns a null manager from the module into a
        // NullPointerException with the message given.
        return Preconditions.checkNotNull(
                instance.provideConcernSettingManager(tutorRepository, localRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
