/*
 * Injects a ReviewDialogFragment in two steps. First, Dagger's own dialog-fragment injector sets
 * the child fragment injector that the DaggerDialogFragment base class uses. Then this class sets
 * the ViewModel factory. Both values come from providers stored at construction, each read once
 * per injectMembers call.
 */
package com.peldenix.gdny.ui.qna_chat.ui;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewDialog_MembersInjector implements MembersInjector<ReviewDialogFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ReviewDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    public static MembersInjector<ReviewDialogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        return new ReviewDialog_MembersInjector(childFragmentInjectorProvider2, viewModelFactoryProvider2);
    }

    @Override
    public void injectMembers(ReviewDialogFragment instance) {
        // Delegates to the DaggerDialogFragment base class injector, because that base class owns
        // the child fragment injector field.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
        // Runs after the base class field is set, so the base class part of the dialog is filled
        // before the subclass part.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ReviewDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
