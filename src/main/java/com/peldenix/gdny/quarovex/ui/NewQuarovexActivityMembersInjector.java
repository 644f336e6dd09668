package com.peldenix.gdny.quarovex.ui;

import androidx.lifecycle.N;

import javax.inject.Provider;

/**
 * Fills only the view model factory field of NewQuarovexActivity, taken as N.b_2.
 */
public final class NewQuarovexActivityMembersInjector implements d.b_2<NewQuarovexActivity> {
  private final Provider<N.b_2> viewModelFactoryProvider;

  public NewQuarovexActivityMembersInjector(
      Provider<N.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static d.b_2<NewQuarovexActivity> create(
      Provider<N.b_2> viewModelFactoryProvider) {
    return new NewQuarovexActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewQuarovexActivity instance) {
    // The provider is read at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewQuarovexActivity instance,
      N.b_2 viewModelFactory) {
    // Plain field write with no null check; the field must stay reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
