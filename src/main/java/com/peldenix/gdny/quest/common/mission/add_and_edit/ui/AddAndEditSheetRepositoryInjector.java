/*
 * Sets both the repository and localRepository fields of AddAndEditMissionSheet from one
 * Repository Provider. create wraps the Provider, and injectMembers writes each field of an
 * existing sheet through its public static setter.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditSheetRepositoryInjector implements MembersInjector<AddAndEditMissionSheet> {
  private final Provider<Repository> repositoryProvider;

  public AddAndEditSheetRepositoryInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddAndEditMissionSheet> create(Provider<Repository> repositoryProvider) {
    return new AddAndEditSheetRepositoryInjector(repositoryProvider);
  }

  /**
   * Each field gets its own get call. Both point at one Repository only if the Provider returns a
   * shared instance; an unscoped Provider may yield two.
   */
  @Override
  public void injectMembers(AddAndEditMissionSheet instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AddAndEditMissionSheet instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(AddAndEditMissionSheet instance, Repository localRepository) {
    instance.localRepository = localRepository;
  }
}
