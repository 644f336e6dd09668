/*
 * Supplies a BankAccountRegisterActivity with two dependencies: a DispatchingAndroidInjector for
 * fragments and a ViewModelProvider.Factory. create, or the constructor, stores the two Providers.
 * injectMembers resolves both and writes them through the static setters, which can also be called
 * one at a time to set a single field.
 */
package com.peldenix.gdny.bankaccount.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BankAccountRegisterActivity_MembersInjector implements dagger.MembersInjector<BankAccountRegisterActivity> {
    /**
     * Providers are kept unresolved, so nothing is built until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BankAccountRegisterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BankAccountRegisterActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BankAccountRegisterActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BankAccountRegisterActivity instance) {
        // The fragment injector is written before the view-model factory. If this first get()
        // throws, neither field is set; if the second throws, only the fragment injector is.
        injectFragmentDispatchingAndroidInjector(instance, this.fragmentDispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Writes the value as given, null included, and replaces any earlier value.
     */
    public static void injectFragmentDispatchingAndroidInjector(BankAccountRegisterActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(BankAccountRegisterActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
