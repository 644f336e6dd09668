/*
 * Injects a LearnRequestListFragment with a ViewModelProvider.Factory. injectMembers resolves the
 * factory from the stored provider, and the static setter writes it into the fragment's
 * viewModelFactory field.
 */
package com.peldenix.gdny.mypage.ui.learn;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnViewModelFactoryMembersInjector implements MembersInjector<LearnRequestListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LearnViewModelFactoryMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LearnRequestListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LearnViewModelFactoryMembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(LearnRequestListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(LearnRequestListFragment instance) {
        // There is one provider lookup per injected fragment, and the field is set directly with
        // no null check.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
