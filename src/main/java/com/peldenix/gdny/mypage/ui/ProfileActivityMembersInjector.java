/*
 * Assigns a fresh value from a single provider of fragment DispatchingAndroidInjectors to a
 * ProfileActivity's fragmentDispatchingAndroidInjector field each time injectMembers runs. The
 * static setter does the same with a value the caller already has.
 */
package com.peldenix.gdny.mypage.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public ProfileActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.fragmentInjectorProvider = provider;
    }

    public static MembersInjector<ProfileActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new ProfileActivityMembersInjector(provider);
    }

    public static void injectFragmentDispatchingAndroidInjector(ProfileActivity profileActivity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        profileActivity.fragmentDispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(ProfileActivity profileActivity) {
        // The target field here is named fragmentDispatchingAndroidInjector rather than
        // supportFragmentInjector as in the library and consulting activities, so the setter name
        // differs too.
        injectFragmentDispatchingAndroidInjector(profileActivity, this.fragmentInjectorProvider.get());
    }
}
