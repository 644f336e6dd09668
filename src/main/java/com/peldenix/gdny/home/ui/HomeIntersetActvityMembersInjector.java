/*
 * Sets a HomeIntersetActvity's localRepository and then its repository field, each from its own
 * Provider, with one get() per provider on each injectMembers call.
 */
package com.peldenix.gdny.home.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeIntersetActvityMembersInjector implements MembersInjector<HomeIntersetActvity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  public HomeIntersetActvityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The providers are passed LocalRepository first, then Repository, and are kept as given until
   * injectMembers reads them.
   */
  public static MembersInjector<HomeIntersetActvity> create(
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider) {
    return new HomeIntersetActvityMembersInjector(localRepositoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(HomeIntersetActvity instance) {
    // If repositoryProvider fails, localRepository is already set and repository is not.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectLocalRepository(HomeIntersetActvity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Direct field write, so the field cannot be private; a null value is stored as is.
   */
  public static void injectRepository(HomeIntersetActvity instance, Repository repository) {
    instance.repository = repository;
  }
}
