/*
 * Populates a SplashActivity with the legacy Repository, the GetGdnyAccountInteractor and the
 * LocalRepository. The three providers are fixed when the injector is built, either directly or
 * through create. injectMembers resolves them one by one and passes each result to a static setter
 * that assigns the activity's field. The setters are public, so one field can be set without
 * touching the rest.
 */
package com.peldenix.gdny.welcome.splash.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SplashActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Repository> repositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new SplashActivityMembersInjector(repositoryProvider, getGdnyAccountInteractorProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRepository(SplashActivity instance,
      Repository repository) {
    instance.repository = repository;
  }

  public static void injectGetGdnyAccountInteractor(SplashActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }

  public static void injectLocalRepository(SplashActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
