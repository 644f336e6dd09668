/*
 * Sets two fields of a ReviewListActivity, localRepository and then repository, each from its own
 * Provider read once per injectMembers call. The static inject methods can also be called alone to
 * set one field with a value the caller already holds.
 */
package com.peldenix.gdny.group.introduction.review.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewListActivityMembersInjector implements MembersInjector<ReviewListActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  public ReviewListActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ReviewListActivity> create(
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider) {
    return new ReviewListActivityMembersInjector(localRepositoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ReviewListActivity instance) {
    // Order matters only on failure: if repositoryProvider.get() throws, localRepository is
    // already set while repository is not.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Both setters write the fields directly, so neither target field can be private.
   */
  public static void injectLocalRepository(ReviewListActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectRepository(ReviewListActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
