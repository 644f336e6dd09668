/*
 * Builds LearnFileMoreViewModel objects from two repositories. get delegates to provideInstance,
 * which resolves the legacy Repository and then the ProfileLearnRepository from their providers
 * and passes them to the constructor in that order. newLearnFileMoreViewModel does the same with
 * values the caller already holds. Each get returns a new view model, because provideInstance
 * calls new every time.
 */
package com.peldenix.gdny.mypage.ui.learn;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnFileMoreViewModelFactory implements Factory<LearnFileMoreViewModel> {
    private final Provider<Repository> repositoryProvider;

    private final Provider<ProfileLearnRepository> profileLearnRepositoryProvider;

    public LearnFileMoreViewModelFactory(Provider<Repository> repositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileLearnRepositoryProvider = profileLearnRepositoryProvider;
    }

    @Override
    public LearnFileMoreViewModel get() {
        return provideInstance(repositoryProvider, profileLearnRepositoryProvider);
    }

    public static LearnFileMoreViewModel provideInstance(Provider<Repository> repositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        // Both providers are asked on each call, so the view model gets whatever instances they
        // return then; this factory caches nothing.
        return new LearnFileMoreViewModel(repositoryProvider.get(), profileLearnRepositoryProvider.get());
    }

    public static LearnFileMoreViewModelFactory create(Provider<Repository> repositoryProvider, Provider<ProfileLearnRepository> profileLearnRepositoryProvider) {
        return new LearnFileMoreViewModelFactory(repositoryProvider, profileLearnRepositoryProvider);
    }

    public static LearnFileMoreViewModel newLearnFileMoreViewModel(Repository repository, ProfileLearnRepository profileLearnRepository) {
        return new LearnFileMoreViewModel(repository, profileLearnRepository);
    }
}
