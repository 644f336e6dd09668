/*
 * Builds a FeedsViewModel from a BoardRepository and a LocalRepository. get() delegates to
 * provideInstance, which reads both providers at call time and passes the results to the
 * constructor. newPlusForMeViewModel does the same with values already in hand, and create only
 * wraps the providers in a new factory.
 */
package app.board.ui;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusForMeViewModelFactory implements Factory<FeedsViewModel> {
  private final Provider<BoardRepository> boardRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public PlusForMeViewModelFactory(
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.boardRepositoryProvider = boardRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public FeedsViewModel get() {
    return provideInstance(boardRepositoryProvider, localRepositoryProvider);
  }

  public static PlusForMeViewModelFactory create(
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new PlusForMeViewModelFactory(boardRepositoryProvider, localRepositoryProvider);
  }

  public static FeedsViewModel newPlusForMeViewModel(
      BoardRepository boardRepository, LocalRepository localRepository) {
    return new FeedsViewModel(boardRepository, localRepository);
  }

  /**
   * The providers are read in constructor-argument order, board repository first, so if that
   * provider throws, the local repository is never requested.
   */
  public static FeedsViewModel provideInstance(
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new FeedsViewModel(
        boardRepositoryProvider.get(), localRepositoryProvider.get());
  }
}
