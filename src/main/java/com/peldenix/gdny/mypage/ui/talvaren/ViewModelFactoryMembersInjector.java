/*
 * Sets only the view model factory of a ConsultingListFragment, taking a fresh value from its
 * single provider on each injectMembers call. The static setter assigns a factory the caller
 * already has and writes the fragment field directly, so that field must stay visible to this
 * package and must not be final.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ViewModelFactoryMembersInjector implements MembersInjector<ConsultingListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ViewModelFactoryMembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ConsultingListFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new ViewModelFactoryMembersInjector(provider);
    }

    public static void injectViewModelFactory(ConsultingListFragment consultingListFragment, ViewModelProvider.Factory viewModelFactory) {
        consultingListFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ConsultingListFragment consultingListFragment) {
        injectViewModelFactory(consultingListFragment, this.viewModelFactoryProvider.get());
    }
}
