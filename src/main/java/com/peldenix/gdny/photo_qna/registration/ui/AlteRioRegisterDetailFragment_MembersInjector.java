/*
 * Writes a ViewModelProvider.Factory into an AlteRioRegisterCompleteFragment. The Provider is kept
 * from construction and asked once per injectMembers call. The result reaches the fragment's
 * viewModelFactory field through a static setter, which can also be called with a ready-made
 * factory.
 */
package com.peldenix.gdny.photo_qna.registration.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlteRioRegisterDetailFragment_MembersInjector implements MembersInjector<AlteRioRegisterCompleteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlteRioRegisterDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlteRioRegisterCompleteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlteRioRegisterDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AlteRioRegisterCompleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AlteRioRegisterCompleteFragment instance) {
    // get() is called here rather than in the constructor, so the factory is obtained at injection
    // time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
