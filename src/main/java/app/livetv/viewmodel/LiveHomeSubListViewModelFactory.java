/*
 * Produces MediaListViewModel instances from a LocalRepository and a MediaRepository. The
 * constructor and create only store the two providers, and nothing is resolved until get. get
 * passes them to provideInstance, so both are resolved and a fresh view model is made on every
 * call. newLiveHomeSubListViewModel is the path for callers that already hold both repositories.
 */
package app.livetv.viewmodel;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHomeSubListViewModelFactory implements Factory<MediaListViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public LiveHomeSubListViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public MediaListViewModel get() {
    return provideInstance(localRepositoryProvider, mediaRepositoryProvider);
  }

  public static MediaListViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    // Argument order matters: the local repository goes first and the media repository second,
    // mirroring the MediaListViewModel constructor.
    return new MediaListViewModel(
        localRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static LiveHomeSubListViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new LiveHomeSubListViewModelFactory(localRepositoryProvider, mediaRepositoryProvider);
  }

  public static MediaListViewModel newLiveHomeSubListViewModel(
      LocalRepository localRepository, MediaRepository mediaRepository) {
    return new MediaListViewModel(localRepository, mediaRepository);
  }
}
