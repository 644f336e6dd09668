/*
 * Creates AskP2PBoardListViewModel objects from board, profile and local repository providers.
 * get() passes the three stored providers to provideInstance, which reads each once and calls the
 * constructor, so every call yields a new view model. create and the new method give two other
 * entry points.
 */
package com.peldenix.gdny.mypage.qna;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces AskP2PBoardListViewModel, the type every creating method here returns.
 */
public final class AskP2PListViewModel_Factory implements Factory<AskP2PBoardListViewModel> {
  private final Provider<BoardRepository> boardRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public AskP2PListViewModel_Factory(Provider<BoardRepository> boardRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.boardRepositoryProvider = boardRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AskP2PBoardListViewModel get() {
    return provideInstance(boardRepositoryProvider, profileRepositoryProvider, localRepositoryProvider);
  }

  public static AskP2PBoardListViewModel provideInstance(
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Provider reads happen left to right: board, then profile, then local. The constructor must
    // take its arguments in that order.
    return new AskP2PBoardListViewModel(boardRepositoryProvider.get(), profileRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static AskP2PListViewModel_Factory create(
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AskP2PListViewModel_Factory(boardRepositoryProvider, profileRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Builds directly from the given repositories, with no provider lookups.
   */
  public static AskP2PBoardListViewModel newAskP2PListViewModel(BoardRepository boardRepository,
      ProfileRepository profileRepository, LocalRepository localRepository) {
    return new AskP2PBoardListViewModel(boardRepository, profileRepository, localRepository);
  }
}
