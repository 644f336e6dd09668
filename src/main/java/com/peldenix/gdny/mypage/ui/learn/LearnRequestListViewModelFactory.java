/*
 * get passes the stored provider to the static provideInstance, which resolves one TutorRepository
 * and constructs the view model with it. create is a static alias for the constructor.
 * newLearnRequestListViewModel skips the provider when the repository is already resolved.
 */
package com.peldenix.gdny.mypage.ui.learn;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a LearnRequestListViewModel that needs only the tutor repository. Every get call
 * builds a new one.
 */
public final class LearnRequestListViewModelFactory implements Factory<LearnRequestListViewModel> {
    private final Provider<TutorRepository> tutorRepositoryProvider;

    public LearnRequestListViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider) {
        this.tutorRepositoryProvider = tutorRepositoryProvider;
    }

    @Override
    public LearnRequestListViewModel get() {
        return provideInstance(tutorRepositoryProvider);
    }

    public static LearnRequestListViewModel provideInstance(Provider<TutorRepository> tutorRepositoryProvider) {
        // The TutorRepository is fetched here rather than when the factory is built, so each view
        // model receives whatever the provider returns at get time.
        return new LearnRequestListViewModel(tutorRepositoryProvider.get());
    }

    public static LearnRequestListViewModelFactory create(Provider<TutorRepository> tutorRepositoryProvider) {
        return new LearnRequestListViewModelFactory(tutorRepositoryProvider);
    }

    public static LearnRequestListViewModel newLearnRequestListViewModel(TutorRepository tutorRepository) {
        return new LearnRequestListViewModel(tutorRepository);
    }
}
