/*
 * Sets the legacy Repository and the LocalRepository on MediaFileUploadActivity. create wraps the
 * two providers in a new injector, and injectMembers reads both and passes each to its setter in
 * turn.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFileUploadActivity_MembersInjector implements MembersInjector<MediaFileUploadActivity> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MediaFileUploadActivity_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MediaFileUploadActivity> create(
      Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new MediaFileUploadActivity_MembersInjector(repositoryProvider, localRepositoryProvider);
  }

  /**
   * Static, so a caller can set just this field; it overwrites whatever value the activity already
   * held.
   */
  public static void injectRepository(MediaFileUploadActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(MediaFileUploadActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

    @Override
    public void injectMembers(MediaFileUploadActivity instance) {
        // Each get() is called only when injection happens, so the providers can exist before the
        // activity does.
        injectRepository(instance, repositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
