/*
 * Sets the repository field of an existing MissionFeedAddActivity, resolving the stored provider
 * inside injectMembers and assigning through the static setter.
 */
package com.peldenix.gdny.post.legacy;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionFeedAddActivityInjector implements MembersInjector<MissionFeedAddActivity> {
  private final Provider<Repository> repositoryProvider;

  public MissionFeedAddActivityInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MissionFeedAddActivity> create(
      Provider<Repository> repositoryProvider) {
    return new MissionFeedAddActivityInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MissionFeedAddActivity instance) {
    // get() runs on each call, so injecting the same activity twice may assign a different
    // Repository, depending on how the provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      MissionFeedAddActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
