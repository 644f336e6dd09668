package app.board.qna;

import feed.fifteen.cache.QnaMemoryCache;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TelteVoViewModel, not a home view model, despite the class name. It takes local,
 * legacy and board repositories plus a QnaMemoryCache.
 */
public final class LandeMexHomeViewModelFactory implements Factory<TelteVoViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<BoardRepository> boardRepositoryProvider;

  private final Provider<QnaMemoryCache> sharedHelperProvider;

  public LandeMexHomeViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> sharedHelperProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.boardRepositoryProvider = boardRepositoryProvider;
    this.sharedHelperProvider = sharedHelperProvider;
  }

  @Override
  public TelteVoViewModel get() {
    return provideInstance(localRepositoryProvider, repositoryProvider, boardRepositoryProvider, sharedHelperProvider);
  }

  /**
   * Every provider is asked for a value on each call, and a new TelteVoViewModel is returned each
   * time.
   */
  public static TelteVoViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> sharedHelperProvider) {
    // The arguments must follow TelteVoViewModel's constructor order: local repository,
    // repository, board repository, then the cache.
    return new TelteVoViewModel(localRepositoryProvider.get(), repositoryProvider.get(), boardRepositoryProvider.get(), sharedHelperProvider.get());
  }

  public static LandeMexHomeViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> sharedHelperProvider) {
    return new LandeMexHomeViewModelFactory(localRepositoryProvider, repositoryProvider, boardRepositoryProvider, sharedHelperProvider);
  }

  /**
   * Builds the view model from instances that already exist, skipping the providers entirely.
   */
  public static TelteVoViewModel newLandeMexHomeViewModel(LocalRepository localRepository,
      Repository repository, BoardRepository boardRepository, QnaMemoryCache sharedHelper) {
    return new TelteVoViewModel(localRepository, repository, boardRepository, sharedHelper);
  }
}
