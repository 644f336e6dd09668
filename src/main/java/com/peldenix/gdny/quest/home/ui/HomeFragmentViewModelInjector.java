/*
 * Sets the ViewModelProvider.Factory field of an existing UserRankingFragment. injectMembers
 * resolves the provider on each call and passes the factory to the static injectViewModelFactory,
 * which assigns the field directly.
 */
package com.peldenix.gdny.quest.home.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentViewModelInjector implements MembersInjector<UserRankingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragmentViewModelInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserRankingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragmentViewModelInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserRankingFragment instance) {
    // Resolved per call, so every fragment receives whatever instance the provider returns at that
    // point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserRankingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
