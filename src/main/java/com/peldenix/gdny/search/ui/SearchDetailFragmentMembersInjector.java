/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of SearchQuestFragment. The
 * stored provider is asked for a factory on each call to injectMembers, and the static method
 * assigns it directly.
 */
package com.peldenix.gdny.search.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDetailFragmentMembersInjector implements MembersInjector<SearchQuestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchDetailFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchQuestFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchDetailFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchQuestFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This writes the field without going through the provider, so a caller can supply its own
   * factory.
   */
  public static void injectViewModelFactory(SearchQuestFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
