/*
 * Sets a GroupSettingActivity's repository and localRepository fields from two Providers, in that
 * order, asking each for one value per injectMembers call.
 */
package com.peldenix.gdny.group.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSettingActivityMembersInjector implements MembersInjector<GroupSettingActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public GroupSettingActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<GroupSettingActivity> create(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new GroupSettingActivityMembersInjector(repositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupSettingActivity instance) {
    // If the second get() throws, repository has already been replaced while localRepository keeps
    // its previous value.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Both static setters skip the providers and write the given object, null included, straight
   * into the field, which therefore cannot be private.
   */
  public static void injectRepository(GroupSettingActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(GroupSettingActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
