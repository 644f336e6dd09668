/*
 * Supplies LiveTvViewModel instances built from a LiveTvRepository. get hands the held provider to
 * provideInstance, which resolves it and constructs a new view model per call. create wraps a
 * provider without resolving it, and newLiveEventListViewModel builds directly from a repository
 * already in hand.
 */
package app.livetv.viewmodel;

import com.peldenix.gdny.repository.livetv.LiveTvRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventListViewModelFactory implements Factory<LiveTvViewModel> {
  private final Provider<LiveTvRepository> liveTvRepositoryProvider;

  public LiveEventListViewModelFactory(Provider<LiveTvRepository> liveTvRepositoryProvider) {
    this.liveTvRepositoryProvider = liveTvRepositoryProvider;
  }

  @Override
  public LiveTvViewModel get() {
    return provideInstance(liveTvRepositoryProvider);
  }

  public static LiveTvViewModel provideInstance(
      Provider<LiveTvRepository> liveTvRepositoryProvider) {
    // The repository is fetched only here, at construction time, not when the factory is created.
    return new LiveTvViewModel(liveTvRepositoryProvider.get());
  }

  public static LiveEventListViewModelFactory create(
      Provider<LiveTvRepository> liveTvRepositoryProvider) {
    return new LiveEventListViewModelFactory(liveTvRepositoryProvider);
  }

  public static LiveTvViewModel newLiveEventListViewModel(LiveTvRepository liveTvRepository) {
    return new LiveTvViewModel(liveTvRepository);
  }
}
