package com.peldenix.gdny.post.legacy;

import com.peldenix.gdny.repository.legacy.Repository;

import d.b_2;

import javax.inject.Provider;

/**
 * Fills only the repository field of MissionFeedAddActivity; no local repository is asked for, so
 * none is set.
 */
public final class MissionFeedAddActivityInjector implements b_2<MissionFeedAddActivity> {
  private final Provider<Repository> repositoryProvider;

  public MissionFeedAddActivityInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static b_2<MissionFeedAddActivity> create(
      Provider<Repository> repositoryProvider) {
    return new MissionFeedAddActivityInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MissionFeedAddActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      MissionFeedAddActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
