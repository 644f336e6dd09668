/*
 * Sets a FollowingActivity's legacy repository and local repository fields from two providers.
 * injectMembers fetches from each provider once per call and assigns the results through the
 * static setters, repository first and local repository second. The setters write the fields
 * directly, so those fields must not be final.
 */
package com.peldenix.gdny.mypage.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingActivityMembersInjector implements MembersInjector<FollowingActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * Takes the repository provider first and the local one second, the reverse of the field
     * declaration order; create passes them through in that same order.
     */
    public FollowingActivityMembersInjector(Provider<Repository> provider, Provider<LocalRepository> provider2) {
        this.repositoryProvider = provider;
        this.localRepositoryProvider = provider2;
    }

    public static MembersInjector<FollowingActivity> create(Provider<Repository> provider, Provider<LocalRepository> provider2) {
        return new FollowingActivityMembersInjector(provider, provider2);
    }

    public static void injectLocalRepository(FollowingActivity followingActivity, LocalRepository localRepository) {
        followingActivity.localRepository = localRepository;
    }

    public static void injectRepository(FollowingActivity followingActivity, Repository repository) {
        followingActivity.repository = repository;
    }

    @Override
    public void injectMembers(FollowingActivity followingActivity) {
        injectRepository(followingActivity, this.repositoryProvider.get());
        injectLocalRepository(followingActivity, this.localRepositoryProvider.get());
    }
}
