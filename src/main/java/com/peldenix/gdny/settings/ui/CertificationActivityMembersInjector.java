/*
 * Wires CertificationActivity with a LocalRepository and a Repository. The two providers are kept
 * from construction. Each injectMembers call fetches one value from each, and the static setters
 * assign the activity's fields, local repository first.
 */
package com.peldenix.gdny.settings.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationActivityMembersInjector implements MembersInjector<CertificationActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * Order here is LocalRepository then Repository, the reverse of the step-two and invite-code
     * fragment injectors, so match types when calling create.
     */
    public CertificationActivityMembersInjector(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        this.localRepositoryProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static MembersInjector<CertificationActivity> create(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        return new CertificationActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(CertificationActivity certificationActivity) {
        // The setters run one after the other with no recovery, so if the first get() throws, the
        // repository field is never assigned.
        injectLocalRepository(certificationActivity, this.localRepositoryProvider.get());
        injectRepository(certificationActivity, this.repositoryProvider.get());
    }

    public static void injectLocalRepository(CertificationActivity certificationActivity, LocalRepository localRepository) {
        certificationActivity.localRepository = localRepository;
    }

    public static void injectRepository(CertificationActivity certificationActivity, Repository repository) {
        certificationActivity.repository = repository;
    }
}
