/*
 * injectMembers draws one value from each of its two providers per call and hands them to the
 * static setters, local repository first and factory second. The setters write the fragment fields
 * directly, so those fields must be visible to this package. Callers that already hold the values
 * can use the setters without an injector.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the local repository and view model factory fields on a TalvarenFragment.
 */
public final class ConsultingMembersInjector implements MembersInjector<TalvarenFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * Typed as ViewModelProvider.Factory, so the fragment gets whichever factory is bound to that
     * general type rather than one built for this screen.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ConsultingMembersInjector(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.localRepositoryProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<TalvarenFragment> create(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new ConsultingMembersInjector(provider, provider2);
    }

    public static void injectLocalRepository(TalvarenFragment talvarenFragment, LocalRepository localRepository) {
        talvarenFragment.localRepository = localRepository;
    }

    public static void injectViewModelFactory(TalvarenFragment talvarenFragment, ViewModelProvider.Factory viewModelFactory) {
        talvarenFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(TalvarenFragment talvarenFragment) {
        injectLocalRepository(talvarenFragment, this.localRepositoryProvider.get());
        injectViewModelFactory(talvarenFragment, this.viewModelFactoryProvider.get());
    }
}
