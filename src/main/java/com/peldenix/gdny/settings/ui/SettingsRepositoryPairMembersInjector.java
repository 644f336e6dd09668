/*
 * Injects InputInviteCodeFragment with a Repository and a LocalRepository. The constructor stores
 * both providers. injectMembers takes one value from each, repository first, and the static
 * setters write them straight into the fragment's fields.
 */
package com.peldenix.gdny.settings.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsRepositoryPairMembersInjector implements MembersInjector<InputInviteCodeFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * Takes Repository before LocalRepository, the reverse of the activity injectors in this
     * package, so match parameter types when calling create.
     */
    public SettingsRepositoryPairMembersInjector(Provider<Repository> provider, Provider<LocalRepository> provider2) {
        this.repositoryProvider = provider;
        this.localRepositoryProvider = provider2;
    }

    public static MembersInjector<InputInviteCodeFragment> create(Provider<Repository> provider, Provider<LocalRepository> provider2) {
        return new SettingsRepositoryPairMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(InputInviteCodeFragment inputInviteCodeFragment) {
        // If the first get() throws, localRepository stays unassigned, since the second line is
        // never reached.
        injectRepository(inputInviteCodeFragment, this.repositoryProvider.get());
        injectLocalRepository(inputInviteCodeFragment, this.localRepositoryProvider.get());
    }

    public static void injectRepository(InputInviteCodeFragment inputInviteCodeFragment, Repository repository) {
        inputInviteCodeFragment.repository = repository;
    }

    public static void injectLocalRepository(InputInviteCodeFragment inputInviteCodeFragment, LocalRepository localRepository) {
        // Direct assignment, so the fragment's field must be visible from this package.
        inputInviteCodeFragment.localRepository = localRepository;
    }
}
