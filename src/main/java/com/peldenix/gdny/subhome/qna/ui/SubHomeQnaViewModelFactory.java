/*
 * Builds SubHomeQnaViewModel instances from a board repository and a local repository. get()
 * forwards the stored providers to provideInstance, which resolves both and calls the constructor,
 * so each get() returns a new view model. newSubHomeQnaViewModel does the same from repositories
 * already in hand.
 */
package com.peldenix.gdny.subhome.qna.ui;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubHomeQnaViewModelFactory implements Factory<SubHomeQnaViewModel> {
  private final Provider<BoardRepository> boardRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SubHomeQnaViewModelFactory(Provider<BoardRepository> boardRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.boardRepositoryProvider = boardRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SubHomeQnaViewModel get() {
    return provideInstance(boardRepositoryProvider, localRepositoryProvider);
  }

  public static SubHomeQnaViewModel provideInstance(Provider<BoardRepository> boardRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    // Java evaluates arguments left to right, so the board repository is fetched before the local
    // one.
    return new SubHomeQnaViewModel(boardRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static SubHomeQnaViewModelFactory create(Provider<BoardRepository> boardRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new SubHomeQnaViewModelFactory(boardRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers must supply repositories they have already resolved.
   */
  public static SubHomeQnaViewModel newSubHomeQnaViewModel(BoardRepository boardRepository, LocalRepository localRepository) {
    return new SubHomeQnaViewModel(boardRepository, localRepository);
  }
}
