/*
 * Fills MissionRankingActivity's repository field with a Repository from a Provider. create builds
 * the injector, and injectMembers performs the single assignment.
 */
package com.peldenix.gdny.quest.common.mission.ranks.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionRankingActivityMembersInjector implements MembersInjector<MissionRankingActivity> {
  private final Provider<Repository> repositoryProvider;

  public MissionRankingActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MissionRankingActivity> create(Provider<Repository> repositoryProvider) {
    return new MissionRankingActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MissionRankingActivity instance) {
    // Each injection makes one get call. No Repository is kept in the injector between calls.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MissionRankingActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
