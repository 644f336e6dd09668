/*
 * Fills the repository and localRepository fields of an AskListActivity from two Providers during
 * Dagger member injection. The create method wraps both providers. injectMembers reads each
 * provider once per call and passes the values to the static setters, one per field, which can
 * also be called on their own.
 */
package com.peldenix.gdny.quest.common.asks.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskListActivityMembersInjector implements MembersInjector<AskListActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public AskListActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<AskListActivity> create(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AskListActivityMembersInjector(repositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(AskListActivity instance) {
    // Repository is assigned before LocalRepository. Neither setter reads the other field, so the
    // order only decides which provider is asked first; if the first one throws, the second field
    // stays unset.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRepository(AskListActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(AskListActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
