/*
 * Supplies a FeedGroupActivity with its Repository and LocalRepository after the activity has been
 * created. The providers come in through the constructor or create and are kept. injectMembers
 * then pulls one value from each and hands it to the matching static setter.
 */
package com.peldenix.gdny.post.legacy;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedGroupActivityInjector implements MembersInjector<FeedGroupActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public FeedGroupActivityInjector(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<FeedGroupActivity> create(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new FeedGroupActivityInjector(repositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedGroupActivity instance) {
    // The Repository is fetched and assigned before the LocalRepository, so a provider that throws
    // here leaves the later field unassigned.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRepository(
      FeedGroupActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(
      FeedGroupActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
