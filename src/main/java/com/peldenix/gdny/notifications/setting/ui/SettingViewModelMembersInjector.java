/*
 * Sets the ViewModelProvider.Factory on a SettingFragment: injectMembers reads the stored Provider
 * once and passes the factory to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field.
 */
package com.peldenix.gdny.notifications.setting.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingViewModelMembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingViewModelMembersInjector(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingFragment> create(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingViewModelMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingFragment instance) {
        // Has to complete before the fragment uses viewModelFactory; each call replaces the field
        // with a new get() result.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the factory unchecked and can be called without an injector instance.
     */
    public static void injectViewModelFactory(SettingFragment instance,
        ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
