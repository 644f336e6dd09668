/*
 * Injects a UserLikesFragment, the type named in its MembersInjector parameter. It sets the
 * fragment's repository and then its localRepository, each from its own Provider read once per
 * injectMembers call.
 */
package com.peldenix.gdny.home.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<UserLikesFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public HomeActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * create and the constructor take the Repository provider first and the LocalRepository provider
   * second, matching the order in which injectMembers uses them.
   */
  public static MembersInjector<UserLikesFragment> create(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new HomeActivityMembersInjector(repositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(UserLikesFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRepository(UserLikesFragment instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * Writes directly into the fragment's field, so that field must not be private. A null instance
   * throws NullPointerException.
   */
  public static void injectLocalRepository(UserLikesFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
