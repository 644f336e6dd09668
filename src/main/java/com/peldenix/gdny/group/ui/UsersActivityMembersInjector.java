/*
 * Sets the repository field of a UsersActivity, fetching one Repository from the stored Provider
 * every time injectMembers runs.
 */
package com.peldenix.gdny.group.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersActivityMembersInjector implements MembersInjector<UsersActivity> {
  private final Provider<Repository> repositoryProvider;

  public UsersActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UsersActivity> create(Provider<Repository> repositoryProvider) {
    return new UsersActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UsersActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Can be called on its own to put a specific Repository into the activity. It writes the field
   * directly, so that field cannot be private.
   */
  public static void injectRepository(UsersActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
