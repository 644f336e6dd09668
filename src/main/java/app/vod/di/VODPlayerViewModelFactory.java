/*
 * Builds a MediaViewModel from a LocalRepository, a MediaRepository and a Repository. get() calls
 * provideInstance, which reads each provider once per call and passes the results straight to the
 * constructor. newMediaViewModel-style construction from ready values goes through
 * newVODPlayerViewModel, and create wraps the three providers in a new factory. No field is set
 * after construction here, so the constructor receives every dependency.
 */
package app.vod.di;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VODPlayerViewModelFactory implements Factory<MediaViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  public VODPlayerViewModelFactory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MediaViewModel get() {
    return provideInstance(
        localRepositoryProvider, mediaRepositoryProvider, repositoryProvider);
  }

  public static VODPlayerViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    return new VODPlayerViewModelFactory(
        localRepositoryProvider, mediaRepositoryProvider, repositoryProvider);
  }

  public static MediaViewModel newVODPlayerViewModel(
      LocalRepository localRepository,
      MediaRepository mediaRepository,
      Repository repository) {
    return new MediaViewModel(localRepository, mediaRepository, repository);
  }

  /**
   * Each call constructs a new MediaViewModel. The providers are read in argument order (local,
   * media, then repository), so a provider that throws stops the ones after it from being asked.
   */
  public static MediaViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    return new MediaViewModel(
        localRepositoryProvider.get(), mediaRepositoryProvider.get(), repositoryProvider.get());
  }
}
