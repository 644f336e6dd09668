/*
 * Sets a legacy Repository and a LocalRepository on CabinetPostsFragment. The two providers are
 * stored when the injector is built, and injectMembers reads each in turn and hands the value to
 * its static setter, which writes the fragment's field.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injected type is CabinetPostsFragment, so create and both setters accept only that fragment.
 */
public final class CabinetLiveFragment_MembersInjector implements MembersInjector<CabinetPostsFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public CabinetLiveFragment_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<CabinetPostsFragment> create(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new CabinetLiveFragment_MembersInjector(repositoryProvider, localRepositoryProvider);
  }

  public static void injectRepository(CabinetPostsFragment instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(CabinetPostsFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

    @Override
    public void injectMembers(CabinetPostsFragment instance) {
        // The repository is set before the local repository; neither setter reads the other field,
        // so this order carries no dependency.
        injectRepository(instance, repositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
