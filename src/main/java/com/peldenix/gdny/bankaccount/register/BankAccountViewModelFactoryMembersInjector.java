/*
 * Writes a ViewModelProvider.Factory into a BankAccountInputFragment. The stored Provider is
 * resolved on each injectMembers call, and the static injectViewModelFactory assigns the result.
 */
package com.peldenix.gdny.bankaccount.register;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * The type argument, BankAccountInputFragment, decides which instances this injector fills,
 * whatever the class name suggests.
 */
public final class BankAccountViewModelFactoryMembersInjector implements dagger.MembersInjector<BankAccountInputFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BankAccountViewModelFactoryMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BankAccountInputFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BankAccountViewModelFactoryMembersInjector(viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BankAccountInputFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BankAccountInputFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
