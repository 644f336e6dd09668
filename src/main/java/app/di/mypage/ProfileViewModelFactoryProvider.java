/*
 * Supplies MyPageViewModelFactory values by calling
 * ProfileViewModelFactoryModule.provideViewModelFactory with a Repository, a ProfileRepository and
 * a LocalRepository. The call path runs from get() to the static provideInstance, which unwraps
 * the three providers, and on to proxyProvideViewModelFactory, which invokes the module. The
 * static methods need no factory instance, so the same construction can run from the module and
 * raw values alone.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.ui.MyPageViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MyPageViewModelFactory; needs three repositories, resolved from their providers on
 * every get().
 */
public final class ProfileViewModelFactoryProvider implements Factory<MyPageViewModelFactory> {
    private final ProfileViewModelFactoryModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<com.peldenix.gdny.repository.local.LocalRepository> localRepositoryProvider;

    public ProfileViewModelFactoryProvider(ProfileViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<com.peldenix.gdny.repository.local.LocalRepository> localRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public MyPageViewModelFactory get() {
        // Passes the final fields captured at construction, so every call uses the same module and
        // providers.
        return provideInstance(module, repositoryProvider, profileRepositoryProvider, localRepositoryProvider);
    }

    public static MyPageViewModelFactory provideInstance(ProfileViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<com.peldenix.gdny.repository.local.LocalRepository> localRepositoryProvider) {
        // Providers are read in parameter order: Repository, then ProfileRepository, then
        // LocalRepository; an exception from one skips the lookups after it.
        return proxyProvideViewModelFactory(module, repositoryProvider.get(), profileRepositoryProvider.get(), localRepositoryProvider.get());
    }

    /**
     * Wires references only; nothing is resolved until get() is called.
     */
    public static ProfileViewModelFactoryProvider create(ProfileViewModelFactoryModule module, Provider<Repository> repositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<com.peldenix.gdny.repository.local.LocalRepository> localRepositoryProvider) {
        return new ProfileViewModelFactoryProvider(module, repositoryProvider, profileRepositoryProvider, localRepositoryProvider);
    }

    public static MyPageViewModelFactory proxyProvideViewModelFactory(ProfileViewModelFactoryModule instance, Repository repository, ProfileRepository profileRepository, com.peldenix.gdny.repository.local.LocalRepository localRepository) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a null MyPageViewModelFactory never escapes this method.
        return Preconditions.checkNotNull(instance.provideViewModelFactory(repository, profileRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
