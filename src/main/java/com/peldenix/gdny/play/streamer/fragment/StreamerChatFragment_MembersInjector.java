/*
 * Injects the legacy Repository into a StreamCategoryFragment: injectMembers resolves the single
 * provider and assigns the result through the static setter, which can also be used on its own.
 * The provider is queried on every injection, so whether one Repository is reused depends on its
 * binding scope.
 */
package com.peldenix.gdny.play.streamer.fragment;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamerChatFragment_MembersInjector implements MembersInjector<StreamCategoryFragment> {
    private final Provider<Repository> repository;

    public StreamerChatFragment_MembersInjector(Provider<Repository> repository) {
        this.repository = repository;
    }

    @Override
    public void injectMembers(StreamCategoryFragment instance) {
        injectRepository(instance, repository.get());
    }

    public static MembersInjector<StreamCategoryFragment> create(
            Provider<Repository> repository) {
        return new StreamerChatFragment_MembersInjector(repository);
    }

    public static void injectRepository(StreamCategoryFragment instance, Repository repository) {
        instance.repository = repository;
    }
}
