/*
 * Injects a BoardListViewModelFactory into SearchLectureFragment3's viewModelFactory field. It
 * uses that concrete type rather than the generic ViewModelProvider.Factory, and asks the provider
 * for one on each call to injectMembers.
 */
package com.peldenix.gdny.search.ui;

import app.search.viewmodel.BoardListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchLectureFragment3> {
  private final Provider<BoardListViewModelFactory> viewModelFactoryProvider;

  public SearchFragmentMembersInjector(Provider<BoardListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchLectureFragment3> create(Provider<BoardListViewModelFactory> viewModelFactoryProvider) {
    return new SearchFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchLectureFragment3 instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must accept BoardListViewModelFactory and cannot be
   * private.
   */
  public static void injectViewModelFactory(SearchLectureFragment3 instance, BoardListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
