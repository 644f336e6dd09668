/*
 * Gives a SignupStepOneFragment its SignupViewModelFactory. injectMembers reads the single stored
 * Provider on each call and assigns the result through injectViewModelFactory, which can also be
 * called alone.
 */
package com.peldenix.gdny.login.signup.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragmentMembersInjector implements MembersInjector<SignupStepOneFragment> {
  private final Provider<SignupViewModelFactory> viewModelFactoryProvider;

  public SignupFragmentMembersInjector(Provider<SignupViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignupStepOneFragment> create(
      Provider<SignupViewModelFactory> viewModelFactoryProvider) {
    return new SignupFragmentMembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(SignupStepOneFragment instance,
      SignupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SignupStepOneFragment instance) {
    // One get per call, so every fragment injected triggers a new Provider lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
