/*
 * Fills the login repository field of a FindPwdStepTwoFragment. injectMembers takes one value from
 * the stored provider per call and assigns it through a static setter that can also be used
 * directly.
 */
package com.peldenix.gdny.login.findPwd.ui;

import com.peldenix.gdny.repository.login.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdFragment_MembersInjector implements MembersInjector<FindPwdStepTwoFragment> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    public FindPwdFragment_MembersInjector(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static MembersInjector<FindPwdStepTwoFragment> create(Provider<LoginRepository> loginRepositoryProvider) {
        return new FindPwdFragment_MembersInjector(loginRepositoryProvider);
    }

    @Override
    public void injectMembers(FindPwdStepTwoFragment instance) {
        // If the provider's get() throws, the exception leaves this method and the field keeps its
        // earlier value.
        injectLoginRepository(instance, loginRepositoryProvider.get());
    }

    public static void injectLoginRepository(FindPwdStepTwoFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

}
