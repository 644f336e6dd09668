/*
 * Produces StudyProposalViewModel objects from a TutorRepository. get passes the stored provider
 * to provideInstance, which fetches the repository and constructs the view model;
 * newStorageBoxLearnStudyClassListViewModel builds one from a repository handed in directly, and
 * create only wraps a provider in a new factory.
 */
package com.peldenix.gdny.storagebox.ui.proposal;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageBoxLearnStudyClassListViewModelFactory implements Factory<StudyProposalViewModel> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  public StorageBoxLearnStudyClassListViewModelFactory(
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public StudyProposalViewModel get() {
    return provideInstance(tutorRepositoryProvider);
  }

  /**
   * The repository is fetched on each call rather than once in the constructor, so the provider's
   * scope decides whether view models share it.
   */
  public static StudyProposalViewModel provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new StudyProposalViewModel(tutorRepositoryProvider.get());
  }

  public static StorageBoxLearnStudyClassListViewModelFactory create(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new StorageBoxLearnStudyClassListViewModelFactory(tutorRepositoryProvider);
  }

  public static StudyProposalViewModel newStorageBoxLearnStudyClassListViewModel(
      TutorRepository tutorRepository) {
    return new StudyProposalViewModel(tutorRepository);
  }
}
