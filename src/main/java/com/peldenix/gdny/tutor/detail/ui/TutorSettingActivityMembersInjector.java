/*
 * Supplies a TutorSettingActivity with a TutorRepository. injectMembers takes one from the
 * provider on each call and assigns it through the static setter, in the same shape as the
 * review-add activity's injector.
 */
package com.peldenix.gdny.tutor.detail.ui;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorSettingActivityMembersInjector implements MembersInjector<TutorSettingActivity> {
  private final Provider<TutorRepository> repositoryProvider;

  public TutorSettingActivityMembersInjector(Provider<TutorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TutorSettingActivity> create(Provider<TutorRepository> repositoryProvider) {
    return new TutorSettingActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TutorSettingActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Replaces any repository set before, with no null check.
   */
  public static void injectRepository(TutorSettingActivity instance, TutorRepository repository) {
    instance.repository = repository;
  }
}
