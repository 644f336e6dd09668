/*
 * Sets the two repository fields of CertificationCompleteActivity. The constructor stores
 * providers for LocalRepository and Repository. injectMembers asks each for a value once per call
 * and passes the results to static setters that write the activity's fields directly.
 */
package com.peldenix.gdny.settings.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationCompleteActivityMembersInjector implements MembersInjector<CertificationCompleteActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * Not cached: a new get() is made on every injection, so sharing across activities rests on
     * the provider's binding.
     */
    private final Provider<Repository> repositoryProvider;

    public CertificationCompleteActivityMembersInjector(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        this.localRepositoryProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static MembersInjector<CertificationCompleteActivity> create(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        return new CertificationCompleteActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(CertificationCompleteActivity certificationCompleteActivity) {
        // The local repository is assigned before repository. Nothing here reads either value, so
        // the order only shows when a get() throws and leaves the second field unset.
        injectLocalRepository(certificationCompleteActivity, this.localRepositoryProvider.get());
        injectRepository(certificationCompleteActivity, this.repositoryProvider.get());
    }

    public static void injectLocalRepository(CertificationCompleteActivity certificationCompleteActivity, LocalRepository localRepository) {
        certificationCompleteActivity.localRepository = localRepository;
    }

    /**
     * Usable alone to set just this field, for instance when building the activity by hand.
     */
    public static void injectRepository(CertificationCompleteActivity certificationCompleteActivity, Repository repository) {
        certificationCompleteActivity.repository = repository;
    }
}
