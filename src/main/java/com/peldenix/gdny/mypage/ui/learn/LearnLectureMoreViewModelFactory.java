/*
 * Produces LearnViewModel instances from the legacy Repository and the ProfileLearnRepository. get
 * hands the stored providers to provideInstance, which resolves both and calls the constructor.
 * create wraps the providers in a new factory, and newLearnLectureMoreViewModel builds the view
 * model from repositories that are already resolved. Each get call constructs a fresh
 * LearnViewModel.
 */
package com.peldenix.gdny.mypage.ui.learn;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnLectureMoreViewModelFactory implements Factory<LearnViewModel> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<ProfileLearnRepository> profileLearnRepositoryProvider;

    public LearnLectureMoreViewModelFactory(Provider<Repository> repositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileLearnRepositoryProvider = profileLearnRepositoryProvider;
    }

    @Override
    public LearnViewModel get() {
        return provideInstance(repositoryProvider, profileLearnRepositoryProvider);
    }

    public static LearnViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        // Repository comes first and ProfileLearnRepository second, as the LearnViewModel
        // constructor expects; this factory does not cache either value.
        return new LearnViewModel(repositoryProvider.get(), profileLearnRepositoryProvider.get());
    }

    public static LearnLectureMoreViewModelFactory create(Provider<Repository> repositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        return new LearnLectureMoreViewModelFactory(repositoryProvider, profileLearnRepositoryProvider);
    }

    public static LearnViewModel newLearnLectureMoreViewModel(Repository repository, ProfileLearnRepository profileLearnRepository) {
        return new LearnViewModel(repository, profileLearnRepository);
    }
}
