/*
 * Creates LearnBoardViewModel objects from the legacy Repository, the StorageBoxRepository and the
 * ProfileLearnRepository. get passes the three stored providers to provideInstance, which resolves
 * them and calls the constructor with them in that order. create builds a factory from the
 * providers, and newProfileLearnViewModel constructs the view model directly from resolved
 * repositories. Nothing is cached, so every get returns a newly constructed view model.
 */
package com.peldenix.gdny.mypage.ui.learn;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLearnViewModelFactory implements Factory<LearnBoardViewModel> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<StorageBoxRepository> storageBoxRepositoryProvider;

    private final Provider<ProfileLearnRepository> profileLearnRepositoryProvider;

    /**
     * This only stores the providers; the repositories are looked up later, once for each view
     * model built.
     */
    public ProfileLearnViewModelFactory(Provider<Repository> repositoryProvider, Provider<StorageBoxRepository> storageBoxRepositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageBoxRepositoryProvider = storageBoxRepositoryProvider;
        this.profileLearnRepositoryProvider = profileLearnRepositoryProvider;
    }

    @Override
    public LearnBoardViewModel get() {
        return provideInstance(repositoryProvider, storageBoxRepositoryProvider, profileLearnRepositoryProvider);
    }

    public static LearnBoardViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<StorageBoxRepository> storageBoxRepositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        // Arguments are resolved left to right, Repository, then storage box, then profile learn,
        // which is the constructor's parameter order. A provider that throws stops construction
        // before the later providers are asked.
        return new LearnBoardViewModel(repositoryProvider.get(), storageBoxRepositoryProvider.get(), profileLearnRepositoryProvider.get());
    }

    public static ProfileLearnViewModelFactory create(Provider<Repository> repositoryProvider, Provider<StorageBoxRepository> storageBoxRepositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        return new ProfileLearnViewModelFactory(repositoryProvider, storageBoxRepositoryProvider, profileLearnRepositoryProvider);
    }

    public static LearnBoardViewModel newProfileLearnViewModel(Repository repository, StorageBoxRepository storageBoxRepository, ProfileLearnRepository profileLearnRepository) {
        return new LearnBoardViewModel(repository, storageBoxRepository, profileLearnRepository);
    }
}
