/*
 * Fills the login repository and local repository fields of a FindIdStepOneFragment. Both
 * providers are stored at construction. injectMembers gets one value from each, the login
 * repository first, and writes them through the two static setters, which callers can also use on
 * their own.
 */
package com.peldenix.gdny.login.findId.ui;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.login.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindIdFragment_MembersInjector implements MembersInjector<FindIdStepOneFragment> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;


    public FindIdFragment_MembersInjector(Provider<LoginRepository> loginRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static MembersInjector<FindIdStepOneFragment> create(Provider<LoginRepository> loginRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new FindIdFragment_MembersInjector(loginRepositoryProvider, localRepositoryProvider);
    }

    @Override
    public void injectMembers(FindIdStepOneFragment instance) {
        // Each call asks both providers again, so whether the fragment shares repositories with
        // other objects depends on how the providers are bound, not on this class.
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
    }

    public static void injectLoginRepository(FindIdStepOneFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectLocalRepository(FindIdStepOneFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

}
