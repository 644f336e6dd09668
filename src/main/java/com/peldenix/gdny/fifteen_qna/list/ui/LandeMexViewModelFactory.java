/*
 * Produces LandeMexListViewModel objects from four repository providers. get() forwards the stored
 * providers to provideInstance, which calls get() on each in constructor order and passes the
 * results to the view model constructor. Every get() call therefore builds a new view model.
 * newLandeMexViewModel does the same from values the caller already holds.
 */
package com.peldenix.gdny.fifteen_qna.list.ui;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import feed.fifteen.cache.QnaMemoryCache;

import javax.inject.Provider;

/**
 * Builds a LandeMexListViewModel from four repositories, in the order local, board,
 * QnaMemoryCache, then legacy Repository.
 */
public final class LandeMexViewModelFactory implements Factory<LandeMexListViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<BoardRepository> boardRepositoryProvider;

  private final Provider<QnaMemoryCache> landeMexRepositoryProvider;

  private final Provider<Repository> legacyRepositoryProvider;

  /**
   * The four providers are stored, not queried; nothing is fetched until get() is called.
   */
  public LandeMexViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider,
      Provider<Repository> legacyRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.boardRepositoryProvider = boardRepositoryProvider;
    this.landeMexRepositoryProvider = landeMexRepositoryProvider;
    this.legacyRepositoryProvider = legacyRepositoryProvider;
  }

  public static LandeMexViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider,
      Provider<Repository> legacyRepositoryProvider) {
    return new LandeMexViewModelFactory(localRepositoryProvider, boardRepositoryProvider, landeMexRepositoryProvider, legacyRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order, with no null
   * checks here.
   */
  public static LandeMexListViewModel newLandeMexViewModel(LocalRepository localRepository,
      BoardRepository boardRepository, QnaMemoryCache landeMexRepository,
      Repository legacyRepository) {
    return new LandeMexListViewModel(localRepository, boardRepository, landeMexRepository, legacyRepository);
  }

  /**
   * Calls each provider's get() left to right, as Java evaluates arguments, so local comes first
   * and legacy last. If one throws, the providers after it are never asked and no view model is
   * built.
   */
  public static LandeMexListViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider,
      Provider<Repository> legacyRepositoryProvider) {
    return new LandeMexListViewModel(localRepositoryProvider.get(), boardRepositoryProvider.get(), landeMexRepositoryProvider.get(), legacyRepositoryProvider.get());
  }

  @Override
  public LandeMexListViewModel get() {
    return provideInstance(localRepositoryProvider, boardRepositoryProvider, landeMexRepositoryProvider, legacyRepositoryProvider);
  }
}
