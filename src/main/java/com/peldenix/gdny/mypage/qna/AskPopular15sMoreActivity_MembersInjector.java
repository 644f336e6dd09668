/*
 * Sets the ViewModelProvider.Factory on AskPopular15sMoreActivity. create stores the provider in a
 * new injector, and injectMembers reads it and writes the field through the static setter.
 */
package com.peldenix.gdny.mypage.qna;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskPopular15sMoreActivity_MembersInjector implements MembersInjector<AskPopular15sMoreActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AskPopular15sMoreActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AskPopular15sMoreActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AskPopular15sMoreActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AskPopular15sMoreActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

    @Override
    public void injectMembers(AskPopular15sMoreActivity instance) {
        // The factory is fetched each time injectMembers runs; it is the only field this injector
        // fills.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
