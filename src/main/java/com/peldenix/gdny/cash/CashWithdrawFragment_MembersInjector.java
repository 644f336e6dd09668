/*
 * Sets the viewModelFactory field of a CashHistoryFragment. It takes one ViewModelProvider.Factory
 * from the stored provider per injectMembers call and assigns it through the static setter, which
 * can also be called on its own.
 */
package com.peldenix.gdny.cash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashWithdrawFragment_MembersInjector implements MembersInjector<CashHistoryFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CashWithdrawFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CashHistoryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CashWithdrawFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CashHistoryFragment instance) {
        // The factory is fetched at injection time, so a provider that builds new objects gives
        // each fragment its own factory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CashHistoryFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // Direct field assignment with no check, so the field must be visible from this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
