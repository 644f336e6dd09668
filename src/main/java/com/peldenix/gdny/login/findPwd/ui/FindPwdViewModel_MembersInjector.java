/*
 * Fills the login repository field of a FindPwdStepOneFragment. The provider stored at
 * construction is read once in each injectMembers call, and the result is written by a static
 * setter usable on its own.
 */
package com.peldenix.gdny.login.findPwd.ui;

import com.peldenix.gdny.repository.login.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdViewModel_MembersInjector implements MembersInjector<FindPwdStepOneFragment> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    public FindPwdViewModel_MembersInjector(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static MembersInjector<FindPwdStepOneFragment> create(Provider<LoginRepository> loginRepositoryProvider) {
        return new FindPwdViewModel_MembersInjector(loginRepositoryProvider);
    }

    @Override
    public void injectMembers(FindPwdStepOneFragment instance) {
        // Any call gets a fresh result from the provider, so repeated injection overwrites the
        // field each time.
        injectLoginRepository(instance, loginRepositoryProvider.get());
    }

    public static void injectLoginRepository(FindPwdStepOneFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

}
