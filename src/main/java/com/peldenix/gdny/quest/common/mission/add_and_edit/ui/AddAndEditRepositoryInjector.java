/*
 * Sets both the repository and localRepository fields of AddAndEditMissionScreen from a single
 * Repository Provider. create builds the injector, and injectMembers fills a screen that already
 * exists through the two public static setters.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditRepositoryInjector implements MembersInjector<AddAndEditMissionScreen> {
  private final Provider<Repository> repositoryProvider;

  public AddAndEditRepositoryInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddAndEditMissionScreen> create(Provider<Repository> repositoryProvider) {
    return new AddAndEditRepositoryInjector(repositoryProvider);
  }

  /**
   * get is called once per field. The two fields therefore hold the same object only when the
   * Provider hands back a shared instance; otherwise they may be separate Repository objects.
   */
  @Override
  public void injectMembers(AddAndEditMissionScreen instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddAndEditMissionScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(AddAndEditMissionScreen instance, Repository localRepository) {
    instance.localRepository = localRepository;
  }
}
