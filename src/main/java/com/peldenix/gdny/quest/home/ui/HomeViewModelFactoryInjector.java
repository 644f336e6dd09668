/*
 * Sets the ViewModelProvider.Factory field of an existing QuestRankingFragment. injectMembers
 * resolves the provider on each call and passes the result to the static injectViewModelFactory,
 * which assigns the field directly.
 */
package com.peldenix.gdny.quest.home.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModelFactoryInjector implements MembersInjector<QuestRankingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeViewModelFactoryInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestRankingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeViewModelFactoryInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestRankingFragment instance) {
    // The provider is queried for each injected fragment, so sharing follows its scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QuestRankingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
