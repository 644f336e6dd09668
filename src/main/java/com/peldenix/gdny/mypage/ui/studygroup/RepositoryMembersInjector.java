/*
 * Gives a MadeGroupsFragment its Repository: injectMembers takes one value from the stored
 * Provider and passes it to injectRepository, which assigns the fragment's repository field.
 */
package com.peldenix.gdny.mypage.ui.studygroup;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryMembersInjector implements MembersInjector<MadeGroupsFragment> {
    private final Provider<Repository> repositoryProvider;

    public RepositoryMembersInjector(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<MadeGroupsFragment> create(
        Provider<Repository> repositoryProvider) {
        return new RepositoryMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(MadeGroupsFragment instance) {
        // Injection must finish before the fragment reads repository, since this is the only place
        // shown that assigns it.
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Performs no check, so a null repository is stored as is.
     */
    public static void injectRepository(MadeGroupsFragment instance, Repository repository) {
        instance.repository = repository;
    }
}
