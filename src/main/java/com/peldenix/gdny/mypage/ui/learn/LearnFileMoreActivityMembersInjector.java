/*
 * Supplies a LearnFileMoreActivity with its ViewModelProvider.Factory. injectMembers fetches one
 * factory from the provider given at construction, and the static setter assigns it to the
 * activity's viewModelFactory field.
 */
package com.peldenix.gdny.mypage.ui.learn;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnFileMoreActivityMembersInjector implements MembersInjector<LearnFileMoreActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LearnFileMoreActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LearnFileMoreActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LearnFileMoreActivityMembersInjector(viewModelFactoryProvider);
    }

    /**
     * This is a direct field write with no checks, so an activity injected twice keeps only the
     * last factory.
     */
    public static void injectViewModelFactory(LearnFileMoreActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(LearnFileMoreActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
