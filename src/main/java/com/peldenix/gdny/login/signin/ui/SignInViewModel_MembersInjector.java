/*
 * Fills the login repository and signup view-model factory fields of a FacebookStepOneFragment.
 * Both providers are kept from construction. Every injectMembers call reads them in that order and
 * assigns the results through two public static setters.
 */
package com.peldenix.gdny.login.signin.ui;

import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory;
import com.peldenix.gdny.repository.login.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInViewModel_MembersInjector implements MembersInjector<FacebookStepOneFragment> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<SignupViewModelFactory> viewModelFactoryProvider;

    public SignInViewModel_MembersInjector(Provider<LoginRepository> loginRepositoryProvider, Provider<SignupViewModelFactory> viewModelFactoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FacebookStepOneFragment> create(Provider<LoginRepository> loginRepositoryProvider, Provider<SignupViewModelFactory> viewModelFactoryProvider) {
        return new SignInViewModel_MembersInjector(loginRepositoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FacebookStepOneFragment instance) {
        // A second injection of the same fragment replaces both fields with whatever the providers
        // return then.
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectLoginRepository(FacebookStepOneFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    /**
     * Direct assignment with no null check; the fragment's field must accept a
     * SignupViewModelFactory.
     */
    public static void injectViewModelFactory(FacebookStepOneFragment instance, SignupViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
