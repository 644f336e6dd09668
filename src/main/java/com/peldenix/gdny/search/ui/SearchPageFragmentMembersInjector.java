/*
 * Injects a ViewModelProvider.Factory into SearchLectureFragment2's viewModelFactory field. The
 * stored provider is queried each time injectMembers runs, and the static method performs the
 * assignment.
 */
package com.peldenix.gdny.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPageFragmentMembersInjector implements MembersInjector<SearchLectureFragment2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchPageFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchLectureFragment2> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchPageFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchLectureFragment2 instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static method can set the field without a provider, so a caller can supply its own
   * factory.
   */
  public static void injectViewModelFactory(SearchLectureFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
