/*
 * Injects a ViewModelProvider.Factory into SearchLectureFragment's viewModelFactory field. The
 * stored provider is asked for the factory only when injectMembers runs, and the static method
 * performs the direct assignment.
 */
package com.peldenix.gdny.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeFragmentMembersInjector implements MembersInjector<SearchLectureFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchHomeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchLectureFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchHomeFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchLectureFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static method can set the field without a provider, so a caller can supply its own
   * factory.
   */
  public static void injectViewModelFactory(SearchLectureFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
