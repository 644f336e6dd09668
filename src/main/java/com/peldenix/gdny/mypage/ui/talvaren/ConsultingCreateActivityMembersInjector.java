/*
 * Sets a ConsultingCreateActivity's supportFragmentInjector field to a fragment
 * DispatchingAndroidInjector drawn from one provider. injectMembers asks the provider on each
 * call, while the static setter assigns a value supplied by the caller.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Has the same shape as the library and consulting list activity injectors; only the target
 * activity type differs.
 */
public final class ConsultingCreateActivityMembersInjector implements MembersInjector<ConsultingCreateActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public ConsultingCreateActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.supportFragmentInjectorProvider = provider;
    }

    public static MembersInjector<ConsultingCreateActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new ConsultingCreateActivityMembersInjector(provider);
    }

    public static void injectSupportFragmentInjector(ConsultingCreateActivity consultingCreateActivity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        consultingCreateActivity.supportFragmentInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(ConsultingCreateActivity consultingCreateActivity) {
        // No check is made on the value: whatever the provider returns is stored as it is.
        injectSupportFragmentInjector(consultingCreateActivity, this.supportFragmentInjectorProvider.get());
    }
}
