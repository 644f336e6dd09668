/*
 * Sets the supportFragmentInjector field of TalvarenAuthActivity from a single provider.
 * injectMembers calls the provider's get() and passes the result to the static setter, which
 * assigns the field with no checks.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TalvarenAuthActivityMembersInjector implements MembersInjector<TalvarenAuthActivity> {
    /**
     * Typed to androidx Fragment, so the injector it yields dispatches injection only to fragments
     * of that type.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public TalvarenAuthActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.supportFragmentInjectorProvider = provider;
    }

    public static MembersInjector<TalvarenAuthActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new TalvarenAuthActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(TalvarenAuthActivity talvarenAuthActivity) {
        injectSupportFragmentInjector(talvarenAuthActivity, this.supportFragmentInjectorProvider.get());
    }

    public static void injectSupportFragmentInjector(TalvarenAuthActivity talvarenAuthActivity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // Direct field write, so the field must not be private in TalvarenAuthActivity.
        talvarenAuthActivity.supportFragmentInjector = dispatchingAndroidInjector;
    }
}
