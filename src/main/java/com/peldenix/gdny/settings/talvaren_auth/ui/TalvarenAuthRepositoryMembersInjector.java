/*
 * Gives TalvarenAuthStepTwoFragment both a Repository and a LocalRepository. The constructor and
 * create take the providers. injectMembers reads them, and the static setters write the fragment's
 * two fields, repository first.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalvarenAuthRepositoryMembersInjector implements MembersInjector<TalvarenAuthStepTwoFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * Parameters come in Repository then LocalRepository order, the reverse of the field
     * declarations above. Callers must follow the parameter order, which the distinct generic
     * types enforce.
     */
    public TalvarenAuthRepositoryMembersInjector(Provider<Repository> provider, Provider<LocalRepository> provider2) {
        this.repositoryProvider = provider;
        this.localRepositoryProvider = provider2;
    }

    public static MembersInjector<TalvarenAuthStepTwoFragment> create(Provider<Repository> provider, Provider<LocalRepository> provider2) {
        return new TalvarenAuthRepositoryMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(TalvarenAuthStepTwoFragment talvarenAuthStepTwoFragment) {
        // Two separate get() calls yield independent values. If the first throws, localRepository
        // is never assigned.
        injectRepository(talvarenAuthStepTwoFragment, this.repositoryProvider.get());
        injectLocalRepository(talvarenAuthStepTwoFragment, this.localRepositoryProvider.get());
    }

    public static void injectRepository(TalvarenAuthStepTwoFragment talvarenAuthStepTwoFragment, Repository repository) {
        talvarenAuthStepTwoFragment.repository = repository;
    }

    public static void injectLocalRepository(TalvarenAuthStepTwoFragment talvarenAuthStepTwoFragment, LocalRepository localRepository) {
        talvarenAuthStepTwoFragment.localRepository = localRepository;
    }
}
