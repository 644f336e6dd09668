/*
 * Creates HomeViewModel instances that depend on three repositories: local, media and live TV. The
 * instance stores three providers, and get forwards them to provideInstance, which resolves each
 * one and constructs a new view model on every call. create builds this factory from providers
 * without resolving them. newLiveHomeViewModel constructs the view model from repositories the
 * caller already has.
 */
package app.livetv.viewmodel;

import com.peldenix.gdny.repository.livetv.LiveTvRepository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Held unresolved until get runs, like the other two providers.
   */
  private final Provider<LiveTvRepository> liveTvRepositoryProvider;

  public LiveHomeViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LiveTvRepository> liveTvRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.liveTvRepositoryProvider = liveTvRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(localRepositoryProvider, mediaRepositoryProvider, liveTvRepositoryProvider);
  }

  public static HomeViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LiveTvRepository> liveTvRepositoryProvider) {
    // Providers are resolved in the order local, media, live TV. If any get throws, no
    // HomeViewModel is constructed and the later providers are not asked.
    return new HomeViewModel(
        localRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        liveTvRepositoryProvider.get());
  }

  public static LiveHomeViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LiveTvRepository> liveTvRepositoryProvider) {
    return new LiveHomeViewModelFactory(
        localRepositoryProvider, mediaRepositoryProvider, liveTvRepositoryProvider);
  }

  public static HomeViewModel newLiveHomeViewModel(
      LocalRepository localRepository,
      MediaRepository mediaRepository,
      LiveTvRepository liveTvRepository) {
    return new HomeViewModel(localRepository, mediaRepository, liveTvRepository);
  }
}
