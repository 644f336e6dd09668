/*
 * Sets the repository field of an AddReviewActivity from the Provider given at construction,
 * asking it for one Repository on each injectMembers call.
 */
package com.peldenix.gdny.group.introduction.review.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReviewActivityMembersInjector implements MembersInjector<AddReviewActivity> {
  private final Provider<Repository> repositoryProvider;

  public AddReviewActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddReviewActivity> create(Provider<Repository> repositoryProvider) {
    return new AddReviewActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AddReviewActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly, so that field must not be private. A null instance throws
   * NullPointerException; when reached from injectMembers, the provider has already been read by
   * then.
   */
  public static void injectRepository(AddReviewActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
