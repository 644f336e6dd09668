/*
 * Sets the fragment DispatchingAndroidInjector field of a FindIdActivity. The provider is kept
 * from construction. injectMembers asks it for a value on each call and writes that value through
 * the static setter, which can also be called directly with an injector already in hand.
 */
package com.peldenix.gdny.login.findId.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FindIdActivity_MembersInjector implements MembersInjector<FindIdActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public FindIdActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<FindIdActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        return new FindIdActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(FindIdActivity instance) {
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    /**
     * Writes straight into the field, which works because the activity sits in the same package. A
     * null argument is stored as is.
     */
    public static void injectFragmentDispatchingAndroidInjector(FindIdActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
