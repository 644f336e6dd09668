/*
 * Builds TutorWriteViewModel instances from a TutorRepository provider. get and provideInstance
 * read the repository at creation time. newTutorWriteViewModel takes a repository already in hand.
 */
package com.peldenix.gdny.tutor.write.view;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorWriteViewModelFactory implements Factory<TutorWriteViewModel> {
    private final Provider<TutorRepository> tutorRepositoryProvider;

    public TutorWriteViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider2) {
        this.tutorRepositoryProvider = tutorRepositoryProvider2;
    }

    /**
     * Delegates to provideInstance, so each get constructs a new view model; nothing here caches
     * one.
     */
    @Override
    public TutorWriteViewModel get() {
        return provideInstance(this.tutorRepositoryProvider);
    }

    public static TutorWriteViewModel provideInstance(Provider<TutorRepository> tutorRepositoryProvider2) {
        return new TutorWriteViewModel(tutorRepositoryProvider2.get());
    }

    public static TutorWriteViewModelFactory create(Provider<TutorRepository> tutorRepositoryProvider2) {
        return new TutorWriteViewModelFactory(tutorRepositoryProvider2);
    }

    /**
     * Skips the provider entirely; the caller chooses which repository the view model receives.
     */
    public static TutorWriteViewModel newTutorWriteViewModel(TutorRepository tutorRepository) {
        return new TutorWriteViewModel(tutorRepository);
    }
}
