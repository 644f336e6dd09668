/*
 * Injects a LearnTutoringMoreActivity with its ViewModelProvider.Factory. injectMembers resolves
 * one factory from the provider passed to the constructor and assigns it to the activity's
 * viewModelFactory field through the static setter.
 */
package com.peldenix.gdny.mypage.ui.learn;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnTutoringMoreActivityMembersInjector implements MembersInjector<LearnTutoringMoreActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LearnTutoringMoreActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LearnTutoringMoreActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LearnTutoringMoreActivityMembersInjector(viewModelFactoryProvider);
    }

    /**
     * This can be used on its own with an already resolved factory; it overwrites the field each
     * time it is called.
     */
    public static void injectViewModelFactory(LearnTutoringMoreActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(LearnTutoringMoreActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
