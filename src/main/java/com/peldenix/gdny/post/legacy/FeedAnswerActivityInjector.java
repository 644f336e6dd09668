/*
 * Sets the single repository field of an existing FeedAnswerActivity from a provider stored at
 * construction. injectMembers resolves the provider and passes the value to the static
 * injectRepository.
 */
package com.peldenix.gdny.post.legacy;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAnswerActivityInjector implements MembersInjector<FeedAnswerActivity> {
  private final Provider<Repository> repositoryProvider;

  public FeedAnswerActivityInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FeedAnswerActivity> create(
      Provider<Repository> repositoryProvider) {
    return new FeedAnswerActivityInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FeedAnswerActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain field write with no null check, usable by callers that already hold a Repository and
   * have no provider.
   */
  public static void injectRepository(
      FeedAnswerActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
