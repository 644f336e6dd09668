/*
 * Fills a ConsultingCreateFragment's local repository and view model factory from two providers.
 * injectMembers asks each provider once per call and writes the values through the static setters,
 * local repository first and then the factory. Code that already holds the values can use those
 * setters alone. The setters assign the fields directly, so the fields must stay visible to this
 * package.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultingFragmentMembersInjector implements MembersInjector<ConsultingCreateFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * Held as the general ViewModelProvider.Factory type, so the fragment receives whichever
     * factory is bound to that type rather than one built for this screen.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ConsultingFragmentMembersInjector(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.localRepositoryProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<ConsultingCreateFragment> create(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new ConsultingFragmentMembersInjector(provider, provider2);
    }

    public static void injectLocalRepository(ConsultingCreateFragment consultingCreateFragment, LocalRepository localRepository) {
        consultingCreateFragment.localRepository = localRepository;
    }

    public static void injectViewModelFactory(ConsultingCreateFragment consultingCreateFragment, ViewModelProvider.Factory viewModelFactory) {
        consultingCreateFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ConsultingCreateFragment consultingCreateFragment) {
        injectLocalRepository(consultingCreateFragment, this.localRepositoryProvider.get());
        injectViewModelFactory(consultingCreateFragment, this.viewModelFactoryProvider.get());
    }
}
