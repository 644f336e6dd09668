/*
 * Injects a ViewModelProvider.Factory into MembershipPaymentFragment. injectMembers resolves the
 * held provider, and the static helper stores the result in the fragment's viewModelFactory field
 * by direct assignment.
 */
package com.peldenix.gdny.payment.membership;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipViewModelFactoryInjector implements MembersInjector<MembershipPaymentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MembershipViewModelFactoryInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MembershipPaymentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MembershipViewModelFactoryInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipPaymentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Targets MembershipPaymentFragment, not MembershipFragment;
   * MembershipViewModelFactoryMembersInjector covers that one.
   */
  public static void injectViewModelFactory(MembershipPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
