/*
 * Sets the ViewModelProvider.Factory field of an existing SchoolRankingFragment. injectMembers
 * resolves the provider on every call and forwards the result to the static
 * injectViewModelFactory, which writes the field without any check.
 */
package com.peldenix.gdny.quest.home.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModelFactoryTargetInjector implements MembersInjector<SchoolRankingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeViewModelFactoryTargetInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SchoolRankingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeViewModelFactoryTargetInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SchoolRankingFragment instance) {
    // Each injected fragment triggers a fresh provider lookup, so sharing depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SchoolRankingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
