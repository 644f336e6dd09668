/*
 * Gives a TutorReviewListActivity both a TutorRepository and a LocalRepository. injectMembers asks
 * each provider once per call, the tutor repository first, and writes the results through two
 * static setters that callers holding the repositories can also use directly.
 */
package com.peldenix.gdny.tutor.detail.ui;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorReviewListActivityMembersInjector implements MembersInjector<TutorReviewListActivity> {
  /**
   * Provider of the tutor repository, whose value is written to the activity's field named
   * repository.
   */
  private final Provider<TutorRepository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public TutorReviewListActivityMembersInjector(Provider<TutorRepository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<TutorReviewListActivity> create(Provider<TutorRepository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new TutorReviewListActivityMembersInjector(repositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(TutorReviewListActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRepository(TutorReviewListActivity instance, TutorRepository repository) {
    instance.repository = repository;
  }

  /**
   * Each setter writes one field and checks neither for null nor for an existing value.
   */
  public static void injectLocalRepository(TutorReviewListActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
