/*
 * Injects a ViewModelProvider.Factory into MembershipFragment, following the same steps as the
 * payment fragment injector: resolve the held provider in injectMembers, then assign the value to
 * the fragment's viewModelFactory field.
 */
package com.peldenix.gdny.payment.membership;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipViewModelFactoryMembersInjector implements MembersInjector<MembershipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MembershipViewModelFactoryMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MembershipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MembershipViewModelFactoryMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipFragment instance) {
    // Calls get on every injection, so a fragment that is injected again receives whatever factory
    // the provider hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MembershipFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
