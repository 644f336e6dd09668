/*
 * Resolves a legacy Repository and a LocalRepository from the stored Providers on each
 * injectMembers call. It writes them into the fragment through two public static setters,
 * repository first and then localRepository.
 */
package com.peldenix.gdny.calltoaction.view;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

/**
 * Injects CallToActionBaseFragment with its legacy and local repositories.
 */
public final class CallToActionMembersInjector implements dagger.MembersInjector<CallToActionBaseFragment> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public CallToActionMembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static dagger.MembersInjector<CallToActionBaseFragment> create(Provider<Repository> repositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
        return new CallToActionMembersInjector(repositoryProvider, localRepositoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CallToActionBaseFragment instance) {
        // Each get() happens per call, so every injected fragment receives whatever the Providers
        // return at that moment.
        injectRepository(instance, this.repositoryProvider.get());
        injectLocalRepository(instance, this.localRepositoryProvider.get());
    }

    public static void injectRepository(CallToActionBaseFragment instance, Repository repository) {
        instance.repository = repository;
    }

    /**
     * Writes the given value as is, null included.
     */
    public static void injectLocalRepository(CallToActionBaseFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }
}
