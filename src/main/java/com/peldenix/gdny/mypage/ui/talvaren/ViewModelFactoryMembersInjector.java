package com.peldenix.gdny.mypage.ui.talvaren;

import androidx.lifecycle.N;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets only the view model factory on a ConsultingListFragment; the fragment receives no
 * repository here.
 */
public final class ViewModelFactoryMembersInjector implements MembersInjector<ConsultingListFragment> {
    private final Provider<N.b_2> viewModelFactoryProvider;

    public ViewModelFactoryMembersInjector(Provider<N.b_2> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ConsultingListFragment> create(Provider<N.b_2> provider) {
        return new ViewModelFactoryMembersInjector(provider);
    }

    public static void injectViewModelFactory(ConsultingListFragment consultingListFragment, N.b_2 viewModelFactory) {
        consultingListFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ConsultingListFragment consultingListFragment) {
        // A new factory is taken from the provider on each injection.
        injectViewModelFactory(consultingListFragment, this.viewModelFactoryProvider.get());
    }
}
