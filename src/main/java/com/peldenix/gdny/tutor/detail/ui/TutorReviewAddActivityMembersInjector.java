/*
 * Supplies a TutorReviewAddActivity with a TutorRepository. injectMembers takes one from the
 * stored provider on each call and assigns it through the static setter, which callers may also
 * use with a repository they already hold.
 */
package com.peldenix.gdny.tutor.detail.ui;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorReviewAddActivityMembersInjector implements MembersInjector<TutorReviewAddActivity> {
  private final Provider<TutorRepository> repositoryProvider;

  public TutorReviewAddActivityMembersInjector(Provider<TutorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TutorReviewAddActivity> create(Provider<TutorRepository> repositoryProvider) {
    return new TutorReviewAddActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TutorReviewAddActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Overwrites the activity's repository field without checks.
   */
  public static void injectRepository(TutorReviewAddActivity instance, TutorRepository repository) {
    instance.repository = repository;
  }
}
