/*
 * Sets the one ViewModelProvider.Factory field of a BankAccountFragment. injectMembers asks the
 * stored Provider for a factory on each call and passes it to the static injectViewModelFactory,
 * which writes the field directly.
 */
package com.peldenix.gdny.bankaccount.register;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class BankAccountFragmentMembersInjector implements dagger.MembersInjector<BankAccountFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BankAccountFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BankAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BankAccountFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BankAccountFragment instance) {
        // The Provider is asked again on every call, so two fragments may get the same factory or
        // different ones, depending on that Provider's scope.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BankAccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
