/*
 * Fills the tutorRepository field of a TutorAreaChangeWebFragment from one provider kept since
 * construction. No base-class field is written, so injectMembers makes a single get() call and
 * assignment each time it runs.
 */
package com.peldenix.gdny.tutor.subview.ui;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorSubviewListFragmentMembersInjector implements MembersInjector<TutorAreaChangeWebFragment> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  public TutorSubviewListFragmentMembersInjector(
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  public static MembersInjector<TutorAreaChangeWebFragment> create(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new TutorSubviewListFragmentMembersInjector(tutorRepositoryProvider);
  }

  @Override
  public void injectMembers(TutorAreaChangeWebFragment instance) {
    injectTutorRepository(instance, tutorRepositoryProvider.get());
  }

  /**
   * A direct assignment with no null check, usable by a caller that already holds a repository.
   */
  public static void injectTutorRepository(TutorAreaChangeWebFragment instance,
      TutorRepository tutorRepository) {
    instance.tutorRepository = tutorRepository;
  }
}
