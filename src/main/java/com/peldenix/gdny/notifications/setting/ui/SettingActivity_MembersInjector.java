/*
 * Gives a SettingActivity the DispatchingAndroidInjector<Fragment> it holds for its fragments. The
 * Provider passed to the constructor or create is read once per injectMembers call, and the result
 * goes through the static setter into fragmentDispatchingAndroidInjector.
 */
package com.peldenix.gdny.notifications.setting.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public SettingActivity_MembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<SettingActivity> create(
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new SettingActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // Calling this again replaces the field with whatever the Provider returns on that call.
        injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Static, so the field can be set directly without an injector instance; null is stored as is.
     */
    public static void injectFragmentDispatchingAndroidInjector(SettingActivity instance,
        DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
