/*
 * Injects only a Repository into TalvarenAuthStepOneFragment. injectMembers takes one value from
 * the stored provider, and the static setter assigns it to the fragment's repository field.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalvarenAuthSingleRepositoryMembersInjector implements MembersInjector<TalvarenAuthStepOneFragment> {
    /**
     * No LocalRepository is wired here, unlike the step-two injector, so the fragment receives
     * only this one dependency.
     */
    private final Provider<Repository> repositoryProvider;

    public TalvarenAuthSingleRepositoryMembersInjector(Provider<Repository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<TalvarenAuthStepOneFragment> create(Provider<Repository> provider) {
        return new TalvarenAuthSingleRepositoryMembersInjector(provider);
    }

    @Override
    public void injectMembers(TalvarenAuthStepOneFragment talvarenAuthStepOneFragment) {
        injectRepository(talvarenAuthStepOneFragment, this.repositoryProvider.get());
    }

    public static void injectRepository(TalvarenAuthStepOneFragment talvarenAuthStepOneFragment, Repository repository) {
        // Replaces any earlier value; null passes through unchanged.
        talvarenAuthStepOneFragment.repository = repository;
    }
}
