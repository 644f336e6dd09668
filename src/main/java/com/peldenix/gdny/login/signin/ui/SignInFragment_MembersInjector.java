/*
 * Fills the login repository and signup view-model factory fields of an ExistingLoginFragment.
 * injectMembers asks each stored provider for a value once per call, the login repository first.
 * It writes each value through a public static setter that can also take a value directly.
 */
package com.peldenix.gdny.login.signin.ui;

import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.login.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<ExistingLoginFragment> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<SignupViewModelFactory> viewModelFactoryProvider;

    public SignInFragment_MembersInjector(Provider<LoginRepository> loginRepositoryProvider, Provider<SignupViewModelFactory> viewModelFactoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ExistingLoginFragment> create(Provider<LoginRepository> loginRepositoryProvider, Provider<SignupViewModelFactory> viewModelFactoryProvider) {
        return new SignInFragment_MembersInjector(loginRepositoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ExistingLoginFragment instance) {
        // Calling injectMembers again overwrites both fields with fresh provider results.
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectLoginRepository(ExistingLoginFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    /**
     * The field receives a SignupViewModelFactory, so it must be declared with that type or a
     * supertype of it.
     */
    public static void injectViewModelFactory(ExistingLoginFragment instance, SignupViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
