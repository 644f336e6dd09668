/*
 * Performs dagger member injection for NewQuarovexActivity with a single dependency. A provider
 * captured at construction is read once per injectMembers call, and its result is assigned through
 * the static injectViewModelFactory, which callers can also invoke directly.
 */
package com.peldenix.gdny.quarovex.ui;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Fills only the view model factory field of NewQuarovexActivity, taken as ViewModelProvider.Factory.
 */
public final class NewQuarovexActivityMembersInjector implements dagger.MembersInjector<NewQuarovexActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewQuarovexActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<NewQuarovexActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewQuarovexActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewQuarovexActivity instance) {
    // A fresh get() call is made on every injection, and nothing is cached in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewQuarovexActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is assigned exactly as given, including null.
    instance.viewModelFactory = viewModelFactory;
  }
}
