/*
 * Sets the viewModelFactory field of an AlteRioRegisterFragment. A single
 * Provider<ViewModelProvider.Factory> is stored at construction. Each injectMembers call reads it
 * and assigns the value through injectViewModelFactory.
 */
package com.peldenix.gdny.photo_qna.registration.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlteRioRegisterFragment_MembersInjector implements MembersInjector<AlteRioRegisterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlteRioRegisterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns a new injector typed as
   * MembersInjector<AlteRioRegisterFragment>.
   */
  public static MembersInjector<AlteRioRegisterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlteRioRegisterFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AlteRioRegisterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AlteRioRegisterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
