/*
 * Sets the legacy Repository field of an existing QuestEditFragment. injectMembers resolves the
 * provider once per call and hands the value to the static injectRepository, which writes the
 * field directly.
 */
package com.peldenix.gdny.quest.edit.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryMembersInjector implements MembersInjector<QuestEditFragment> {
  private final Provider<Repository> repositoryProvider;

  public RepositoryMembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuestEditFragment> create(
      Provider<Repository> repositoryProvider) {
    return new RepositoryMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuestEditFragment instance) {
    // The provider is asked again for each fragment injected, so sharing depends on its scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(QuestEditFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
