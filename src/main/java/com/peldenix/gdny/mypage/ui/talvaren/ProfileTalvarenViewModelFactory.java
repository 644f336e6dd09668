/*
 * Through Dagger's Factory interface, get passes the stored provider to provideInstance, which
 * reads one repository from it and constructs a new view model. newProfileTalvarenViewModel does
 * the same with a repository the caller already holds. Nothing is cached, so each get returns a
 * fresh view model.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileTalvarenViewModel, which needs only the profile repository.
 */
public final class ProfileTalvarenViewModelFactory implements Factory<ProfileTalvarenViewModel> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileTalvarenViewModelFactory(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static ProfileTalvarenViewModelFactory create(Provider<ProfileRepository> provider) {
        return new ProfileTalvarenViewModelFactory(provider);
    }

    public static ProfileTalvarenViewModel newProfileTalvarenViewModel(ProfileRepository profileRepository) {
        return new ProfileTalvarenViewModel(profileRepository);
    }

    public static ProfileTalvarenViewModel provideInstance(Provider<ProfileRepository> provider) {
        // The provider is read on every call, so whether view models share one repository depends
        // on how that provider is scoped.
        return new ProfileTalvarenViewModel(provider.get());
    }

    @Override
    public ProfileTalvarenViewModel get() {
        return provideInstance(this.profileRepositoryProvider);
    }
}
