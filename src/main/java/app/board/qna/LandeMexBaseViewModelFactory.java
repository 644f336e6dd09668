/*
 * Builds a new QnaListViewModel from a BoardRepository and a QnaMemoryCache. get() hands the two
 * stored providers to the static provideInstance, which asks each provider for one value and
 * constructs the view model. create() only wraps the providers in a factory and does not query
 * them. newLandeMexBaseViewModel builds the view model from values the caller already has, with no
 * providers involved.
 */
package app.board.qna;

import feed.fifteen.cache.QnaMemoryCache;

import com.peldenix.gdny.repository.board.BoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandeMexBaseViewModelFactory implements Factory<QnaListViewModel> {
  private final Provider<BoardRepository> boardRepositoryProvider;

  private final Provider<QnaMemoryCache> sharedHelperProvider;

  public LandeMexBaseViewModelFactory(Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> sharedHelperProvider) {
    this.boardRepositoryProvider = boardRepositoryProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  @Override
  public QnaListViewModel get() {
    return provideInstance(boardRepositoryProvider, sharedHelperProvider);
  }

  public static QnaListViewModel provideInstance(Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> sharedHelperProvider) {
    // Both providers are asked again on every call, so each get() returns a new view model.
    // Whether the repository and the cache are shared between those view models depends on how the
    // providers are scoped.
    return new QnaListViewModel(boardRepositoryProvider.get(), sharedHelperProvider.get());
  }

  public static LandeMexBaseViewModelFactory create(
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> sharedHelperProvider) {
    return new LandeMexBaseViewModelFactory(boardRepositoryProvider, sharedHelperProvider);
  }

  public static QnaListViewModel newLandeMexBaseViewModel(BoardRepository boardRepository,
      QnaMemoryCache sharedHelper) {
    return new QnaListViewModel(boardRepository, sharedHelper);
  }
}
