/*
 * Gives a LearnLectureMoreActivity its ViewModelProvider.Factory. injectMembers takes one factory
 * from the stored provider, and the static setter writes it into the activity's viewModelFactory
 * field.
 */
package com.peldenix.gdny.mypage.ui.learn;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnLectureMoreActivityMembersInjector implements MembersInjector<LearnLectureMoreActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LearnLectureMoreActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LearnLectureMoreActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LearnLectureMoreActivityMembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(LearnLectureMoreActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(LearnLectureMoreActivity instance) {
        // The provider is consulted on each injection, so activities injected by one instance of
        // this class each get what the provider returns at that call, whether shared or not.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
