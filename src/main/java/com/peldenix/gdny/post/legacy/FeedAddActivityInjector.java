/*
 * Fills the two repository fields of a FeedAddActivity that already exists, using one provider per
 * dependency. The constructor or create stores the providers, and each injectMembers call then
 * resolves both and writes them through the static setters. Code that already holds the values can
 * call those setters directly.
 */
package com.peldenix.gdny.post.legacy;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAddActivityInjector implements MembersInjector<FeedAddActivity> {
  /**
   * Kept as a provider rather than a value, so get() runs again on every injectMembers call
   * instead of once at construction.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public FeedAddActivityInjector(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<FeedAddActivity> create(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new FeedAddActivityInjector(repositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedAddActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRepository(
      FeedAddActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(
      FeedAddActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
