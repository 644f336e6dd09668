/*
 * Sets the fragment DispatchingAndroidInjector field of a FindPwdActivity. create and the
 * constructor only store the provider. Each injectMembers call then gets one injector from it and
 * assigns it through a public static setter that also accepts a ready value.
 */
package com.peldenix.gdny.login.findPwd.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FindPwdActivity_MembersInjector implements MembersInjector<FindPwdActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public FindPwdActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<FindPwdActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        return new FindPwdActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(FindPwdActivity instance) {
        // The provider is asked anew on every call, so injecting the same activity twice replaces
        // the field with the second result.
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    /**
     * Plain field assignment with no check; passing null clears the field.
     */
    public static void injectFragmentDispatchingAndroidInjector(FindPwdActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
