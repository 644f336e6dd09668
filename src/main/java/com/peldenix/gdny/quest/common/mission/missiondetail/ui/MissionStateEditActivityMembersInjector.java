/*
 * Gives MissionStateEditActivity its Repository. create wraps the Provider, and injectMembers
 * fetches one Repository and assigns it through injectRepository.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionStateEditActivityMembersInjector implements MembersInjector<MissionStateEditActivity> {
  private final Provider<Repository> repositoryProvider;

  public MissionStateEditActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MissionStateEditActivity> create(Provider<Repository> repositoryProvider) {
    return new MissionStateEditActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MissionStateEditActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The field is written directly, so the activity's repository field has to remain visible within
   * this package.
   */
  public static void injectRepository(MissionStateEditActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
