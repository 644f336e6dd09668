/*
 * Dagger members injector that fills four fields of SearchQnaFragment. The providers are stored at
 * construction, and each is asked for a value only when injectMembers runs. The values are
 * assigned in this order: local repository, board mapper, board view model, then view model
 * factory. Each static inject method writes one field directly, so the fields cannot be private.
 */
package com.peldenix.gdny.search.ui;

import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;

import app.board.callback.BoardViewModel;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFeedFragmentMembersInjector implements MembersInjector<SearchQnaFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<BoardMapper> feedViewModelMapperProvider;

  private final Provider<BoardViewModel> timeLineViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchFeedFragmentMembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> feedViewModelMapperProvider,
      Provider<BoardViewModel> timeLineViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.feedViewModelMapperProvider = feedViewModelMapperProvider;
    this.timeLineViewModelProvider = timeLineViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This static factory only passes the four providers to the constructor. It does not read any of
   * them.
   */
  public static MembersInjector<SearchQnaFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<BoardMapper> feedViewModelMapperProvider,
      Provider<BoardViewModel> timeLineViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchFeedFragmentMembersInjector(
        localRepositoryProvider,
        feedViewModelMapperProvider,
        timeLineViewModelProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchQnaFragment instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectFeedViewModelMapper(instance, feedViewModelMapperProvider.get());
    // The BoardViewModel comes straight from its provider, not from the ViewModelProvider.Factory
    // injected next.
    injectTimeLineViewModel(instance, timeLineViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocalRepository(SearchQnaFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectFeedViewModelMapper(SearchQnaFragment instance, BoardMapper feedViewModelMapper) {
    instance.feedViewModelMapper = feedViewModelMapper;
  }

  public static void injectTimeLineViewModel(SearchQnaFragment instance, BoardViewModel timeLineViewModel) {
    instance.timeLineViewModel = timeLineViewModel;
  }

  public static void injectViewModelFactory(SearchQnaFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
