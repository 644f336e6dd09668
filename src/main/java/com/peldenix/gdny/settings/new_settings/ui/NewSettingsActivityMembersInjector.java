/*
 * Gives NewSettingsActivity its LocalRepository and ViewModelProvider.Factory. The constructor
 * stores two providers. injectMembers fetches one value from each and writes them through the
 * static setters, repository first, then factory.
 */
package com.peldenix.gdny.settings.new_settings.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSettingsActivityMembersInjector implements MembersInjector<NewSettingsActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The first provider must yield the LocalRepository and the second the factory, matching the
     * field each is stored in. The differing generic types make a swap fail at compile time.
     */
    public NewSettingsActivityMembersInjector(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.localRepositoryProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<NewSettingsActivity> create(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new NewSettingsActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(NewSettingsActivity newSettingsActivity) {
        // Each get() happens per call, so injecting the same activity twice replaces both fields
        // with whatever the providers return at that moment.
        injectLocalRepository(newSettingsActivity, this.localRepositoryProvider.get());
        injectViewModelFactory(newSettingsActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectLocalRepository(NewSettingsActivity newSettingsActivity, LocalRepository localRepository) {
        newSettingsActivity.localRepository = localRepository;
    }

    public static void injectViewModelFactory(NewSettingsActivity newSettingsActivity, ViewModelProvider.Factory factory) {
        newSettingsActivity.viewModelFactory = factory;
    }
}
