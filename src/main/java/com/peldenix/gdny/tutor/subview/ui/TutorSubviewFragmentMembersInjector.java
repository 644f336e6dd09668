/*
 * Fills the tutorRepository field of a TutorStudyWebFragment from a single provider stored at
 * construction. No child-fragment injector is set, so that repository is the only value written,
 * and get() runs on every injectMembers call.
 */
package com.peldenix.gdny.tutor.subview.ui;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorSubviewFragmentMembersInjector implements MembersInjector<TutorStudyWebFragment> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  public TutorSubviewFragmentMembersInjector(
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  public static MembersInjector<TutorStudyWebFragment> create(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new TutorSubviewFragmentMembersInjector(tutorRepositoryProvider);
  }

  @Override
  public void injectMembers(TutorStudyWebFragment instance) {
    injectTutorRepository(instance, tutorRepositoryProvider.get());
  }

  /**
   * A plain assignment with no check; the field must be reachable from this package.
   */
  public static void injectTutorRepository(TutorStudyWebFragment instance,
      TutorRepository tutorRepository) {
    instance.tutorRepository = tutorRepository;
  }
}
