/*
 * Wires InvitePartnerActivity with LocalRepository and Repository instances. injectMembers pulls
 * one value from each stored provider and writes it into the activity through the two static
 * setters.
 */
package com.peldenix.gdny.settings.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePartnerActivityMembersInjector implements MembersInjector<InvitePartnerActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * Kept as a Provider rather than a value, so each injection asks for the repository anew;
     * reuse across activities depends on its binding.
     */
    private final Provider<Repository> repositoryProvider;

    public InvitePartnerActivityMembersInjector(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        this.localRepositoryProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static MembersInjector<InvitePartnerActivity> create(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        return new InvitePartnerActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(InvitePartnerActivity invitePartnerActivity) {
        // Fields are written as local repository, then repository; a get() that throws stops the
        // second write.
        injectLocalRepository(invitePartnerActivity, this.localRepositoryProvider.get());
        injectRepository(invitePartnerActivity, this.repositoryProvider.get());
    }

    public static void injectLocalRepository(InvitePartnerActivity invitePartnerActivity, LocalRepository localRepository) {
        // Direct assignment, so localRepository in InvitePartnerActivity cannot be private.
        invitePartnerActivity.localRepository = localRepository;
    }

    public static void injectRepository(InvitePartnerActivity invitePartnerActivity, Repository repository) {
        invitePartnerActivity.repository = repository;
    }
}
