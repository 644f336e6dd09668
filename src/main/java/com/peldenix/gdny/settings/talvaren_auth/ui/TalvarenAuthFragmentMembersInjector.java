/*
 * Fills the supportFragmentInjector field of TalvarenAuthStepsFragment from one provider. This is
 * the same pattern as the activity injector beside it, but aimed at a fragment. injectMembers
 * obtains a DispatchingAndroidInjector, and the static setter assigns it.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TalvarenAuthFragmentMembersInjector implements MembersInjector<TalvarenAuthStepsFragment> {
    /**
     * The provider is read on every injectMembers call rather than cached, so this class holds no
     * injector instance of its own.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public TalvarenAuthFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.supportFragmentInjectorProvider = provider;
    }

    public static MembersInjector<TalvarenAuthStepsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new TalvarenAuthFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(TalvarenAuthStepsFragment talvarenAuthStepsFragment) {
        injectSupportFragmentInjector(talvarenAuthStepsFragment, this.supportFragmentInjectorProvider.get());
    }

    public static void injectSupportFragmentInjector(TalvarenAuthStepsFragment talvarenAuthStepsFragment, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // No null check; a null injector is stored as-is.
        talvarenAuthStepsFragment.supportFragmentInjector = dispatchingAndroidInjector;
    }
}
