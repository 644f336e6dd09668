package com.peldenix.gdny.mypage.ui.learn;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a TutorStudyRequestViewModel that needs only the tutor repository. Every get call
 * builds a new one.
 */
public final class LearnRequestListViewModelFactory implements Factory<TutorStudyRequestViewModel> {
    private final Provider<TutorRepository> tutorRepositoryProvider;

    public LearnRequestListViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider) {
        this.tutorRepositoryProvider = tutorRepositoryProvider;
    }

    @Override
    public TutorStudyRequestViewModel get() {
        return provideInstance(tutorRepositoryProvider);
    }

    public static TutorStudyRequestViewModel provideInstance(Provider<TutorRepository> tutorRepositoryProvider) {
        return new TutorStudyRequestViewModel(tutorRepositoryProvider.get());
    }

    public static LearnRequestListViewModelFactory create(Provider<TutorRepository> tutorRepositoryProvider) {
        return new LearnRequestListViewModelFactory(tutorRepositoryProvider);
    }

    /**
     * Direct constructor path for a caller that already holds a TutorRepository.
     */
    public static TutorStudyRequestViewModel newLearnRequestListViewModel(TutorRepository tutorRepository) {
        return new TutorStudyRequestViewModel(tutorRepository);
    }
}
