/*
 * Sets the viewModelFactory field of a CashWithdrawFragment. injectMembers pulls one
 * ViewModelProvider.Factory from the stored provider and passes it to the static setter, which
 * callers may also use with a factory they already have.
 */
package com.peldenix.gdny.cash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashHistoryFragment_MembersInjector implements MembersInjector<CashWithdrawFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashHistoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashWithdrawFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashWithdrawFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CashWithdrawFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the value as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
