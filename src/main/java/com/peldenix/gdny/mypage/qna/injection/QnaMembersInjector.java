/*
 * Fills a ProfileQnAFragment's local repository and view model factory from two providers handed
 * in at construction. injectMembers pulls one value from each provider on every call and writes it
 * through the static setters, local repository first. Those setters can also be called on their
 * own by code that already holds the values. They assign the fragment fields directly, so those
 * fields must stay visible to this package and must not be final.
 */
package com.peldenix.gdny.mypage.qna.injection;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaMembersInjector implements MembersInjector<ProfileQnAFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public QnaMembersInjector(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.localRepositoryProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<ProfileQnAFragment> create(Provider<LocalRepository> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new QnaMembersInjector(provider, provider2);
    }

    public static void injectLocalRepository(ProfileQnAFragment profileQnAFragment, LocalRepository localRepository) {
        profileQnAFragment.localRepository = localRepository;
    }

    public static void injectViewModelFactory(ProfileQnAFragment profileQnAFragment, ViewModelProvider.Factory viewModelFactory) {
        profileQnAFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ProfileQnAFragment profileQnAFragment) {
        // The provider is asked anew on each call, so whether fragments share one repository
        // depends on how the provider is scoped, not on this class.
        injectLocalRepository(profileQnAFragment, this.localRepositoryProvider.get());
        injectViewModelFactory(profileQnAFragment, this.viewModelFactoryProvider.get());
    }
}
