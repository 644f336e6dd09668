/*
 * Fills the viewModelFactory field of a TutorSelectorDialog from one stored provider.
 * injectMembers asks that provider on every call, and the static injectViewModelFactory lets a
 * caller write the field from a factory it already holds.
 */
package com.peldenix.gdny.tutor.result.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivityMembersInjector implements MembersInjector<TutorSelectorDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ResultActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TutorSelectorDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ResultActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TutorSelectorDialog instance) {
    // No base-class injection runs before this, unlike the fragment injectors, so the factory is
    // the only field set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TutorSelectorDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
