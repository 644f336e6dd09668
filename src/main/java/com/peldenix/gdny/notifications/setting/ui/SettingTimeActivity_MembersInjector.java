/*
 * Gives a SettingTimeActivity the DispatchingAndroidInjector<Fragment> it holds for its fragments.
 * Each injectMembers call reads the Provider once, and the static setter writes the result into
 * fragmentDispatchingAndroidInjector; create and the constructor differ only in how the injector
 * is obtained.
 */
package com.peldenix.gdny.notifications.setting.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingTimeActivity_MembersInjector implements MembersInjector<SettingTimeActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public SettingTimeActivity_MembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<SettingTimeActivity> create(
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new SettingTimeActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SettingTimeActivity instance) {
        // A second call replaces the field with a fresh value from the Provider.
        injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Usable directly without a Provider; the argument is assigned unchecked.
     */
    public static void injectFragmentDispatchingAndroidInjector(SettingTimeActivity instance,
        DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
