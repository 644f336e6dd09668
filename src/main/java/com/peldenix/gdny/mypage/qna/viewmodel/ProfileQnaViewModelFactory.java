/*
 * Supplies QnaFeedViewModel instances through Dagger's Factory interface: get hands the four
 * stored providers to provideInstance, which reads one value from each and calls the view model
 * constructor. newProfileQnAViewModel builds the same view model from values the caller already
 * holds. Nothing is cached here, so every get call returns a new view model.
 */
package com.peldenix.gdny.mypage.qna.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileAskRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a QnaFeedViewModel from four repositories; constructor argument order is repository,
 * ask, profile, local, and swapping two providers of different types would fail to compile but the
 * order must match the view model constructor.
 */
public final class ProfileQnaViewModelFactory implements Factory<QnaFeedViewModel> {
    /**
     * Fields are declared alphabetically, but the constructor fills them and get reads them in the
     * order repository, ask, profile, local.
     */
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ProfileAskRepository> profileAskRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    public ProfileQnaViewModelFactory(Provider<Repository> provider, Provider<ProfileAskRepository> provider2, Provider<ProfileRepository> provider3, Provider<LocalRepository> provider4) {
        this.repositoryProvider = provider;
        this.profileAskRepositoryProvider = provider2;
        this.profileRepositoryProvider = provider3;
        this.localRepositoryProvider = provider4;
    }

    public static ProfileQnaViewModelFactory create(Provider<Repository> provider, Provider<ProfileAskRepository> provider2, Provider<ProfileRepository> provider3, Provider<LocalRepository> provider4) {
        return new ProfileQnaViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static QnaFeedViewModel newProfileQnAViewModel(Repository repository, ProfileAskRepository profileAskRepository, ProfileRepository profileRepository, LocalRepository localRepository) {
        return new QnaFeedViewModel(repository, profileAskRepository, profileRepository, localRepository);
    }

    /**
     * Java evaluates the get calls left to right before the constructor runs, so the repository
     * provider is asked first. If any provider throws, no view model is built.
     */
    public static QnaFeedViewModel provideInstance(Provider<Repository> provider, Provider<ProfileAskRepository> provider2, Provider<ProfileRepository> provider3, Provider<LocalRepository> provider4) {
        return new QnaFeedViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    @Override
    public QnaFeedViewModel get() {
        return provideInstance(this.repositoryProvider, this.profileAskRepositoryProvider, this.profileRepositoryProvider, this.localRepositoryProvider);
    }
}
