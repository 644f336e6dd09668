/*
 * Sets the repository field of a JoinCodeActivity from a stored Provider, reading it once for each
 * injectMembers call.
 */
package com.peldenix.gdny.group.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinCodeActivityMembersInjector implements MembersInjector<JoinCodeActivity> {
  private final Provider<Repository> repositoryProvider;

  public JoinCodeActivityMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<JoinCodeActivity> create(Provider<Repository> repositoryProvider) {
    return new JoinCodeActivityMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(JoinCodeActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Stores whatever it is given, null included, directly into the field. A null instance throws
   * NullPointerException.
   */
  public static void injectRepository(JoinCodeActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
