/*
 * Gives JoinPartnerActivity a LocalRepository and a Repository. The constructor keeps one provider
 * for each. injectMembers reads both once per call, local first, and passes the values to static
 * setters that assign the activity's fields.
 */
package com.peldenix.gdny.settings.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinPartnerActivityMembersInjector implements MembersInjector<JoinPartnerActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * LocalRepository comes first, Repository second, matching create; the distinct generic types
     * reject a swapped call.
     */
    public JoinPartnerActivityMembersInjector(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        this.localRepositoryProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static MembersInjector<JoinPartnerActivity> create(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        return new JoinPartnerActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(JoinPartnerActivity joinPartnerActivity) {
        // A repeated call overwrites both fields with whatever the providers return then.
        injectLocalRepository(joinPartnerActivity, this.localRepositoryProvider.get());
        injectRepository(joinPartnerActivity, this.repositoryProvider.get());
    }

    public static void injectLocalRepository(JoinPartnerActivity joinPartnerActivity, LocalRepository localRepository) {
        joinPartnerActivity.localRepository = localRepository;
    }

    public static void injectRepository(JoinPartnerActivity joinPartnerActivity, Repository repository) {
        // Plain field write with no null check.
        joinPartnerActivity.repository = repository;
    }
}
