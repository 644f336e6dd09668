/*
 * Injects a ViewModelProvider.Factory into SearchDataFragment's viewModelFactory field. The stored
 * provider is asked for a factory each time injectMembers runs, and the static method assigns it.
 */
package com.peldenix.gdny.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFragmentMembersInjector implements MembersInjector<SearchDataFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchListFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchDataFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchListFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchDataFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static method can also set the field without a provider, so a caller can supply its own
   * factory.
   */
  public static void injectViewModelFactory(SearchDataFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
