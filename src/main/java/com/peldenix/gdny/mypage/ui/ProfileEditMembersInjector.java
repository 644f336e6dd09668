/*
 * Fills a ProfileEditActivity's local repository and its ProfileViewModelFactory from two
 * providers. injectMembers calls each provider once per call and writes the results through the
 * static setters, local repository first. Those setters also serve callers that already hold the
 * values.
 */
package com.peldenix.gdny.mypage.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditMembersInjector implements MembersInjector<ProfileEditActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * Typed as the concrete ProfileViewModelFactory, unlike the fragments that take
     * ViewModelProvider.Factory. Changing this provider type therefore means changing the activity
     * field as well.
     */
    private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

    public ProfileEditMembersInjector(Provider<LocalRepository> provider, Provider<ProfileViewModelFactory> provider2) {
        this.localRepositoryProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<ProfileEditActivity> create(Provider<LocalRepository> provider, Provider<ProfileViewModelFactory> provider2) {
        return new ProfileEditMembersInjector(provider, provider2);
    }

    public static void injectLocalRepository(ProfileEditActivity profileEditActivity, LocalRepository localRepository) {
        profileEditActivity.localRepository = localRepository;
    }

    public static void injectViewModelFactory(ProfileEditActivity profileEditActivity, ProfileViewModelFactory profileViewModelFactory) {
        profileEditActivity.viewModelFactory = profileViewModelFactory;
    }

    @Override
    public void injectMembers(ProfileEditActivity profileEditActivity) {
        injectLocalRepository(profileEditActivity, this.localRepositoryProvider.get());
        injectViewModelFactory(profileEditActivity, this.viewModelFactoryProvider.get());
    }
}
