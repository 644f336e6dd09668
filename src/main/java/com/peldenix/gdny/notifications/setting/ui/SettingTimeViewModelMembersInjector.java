/*
 * Sets the ViewModelProvider.Factory on a SettingTimeFragment: injectMembers reads the stored
 * Provider and passes the factory to injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field.
 */
package com.peldenix.gdny.notifications.setting.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingTimeViewModelMembersInjector implements MembersInjector<SettingTimeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingTimeViewModelMembersInjector(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingTimeFragment> create(
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingTimeViewModelMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingTimeFragment instance) {
        // Must run before the fragment builds its view models from viewModelFactory, because this
        // is the only shown assignment of that field.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the factory as given, with no null check.
     */
    public static void injectViewModelFactory(SettingTimeFragment instance,
        ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
