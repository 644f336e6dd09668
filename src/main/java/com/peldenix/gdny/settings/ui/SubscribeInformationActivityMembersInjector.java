/*
 * Sets the LocalRepository and Repository fields of SubscribeInformationActivity. Providers for
 * both are held from construction. Each injectMembers call fetches one value from each, local
 * first, and passes them to static setters that write the activity's fields.
 */
package com.peldenix.gdny.settings.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeInformationActivityMembersInjector implements MembersInjector<SubscribeInformationActivity> {
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * A Provider rather than an instance, so every injection calls get() again; whether the value
     * is shared depends on the provider's binding.
     */
    private final Provider<Repository> repositoryProvider;

    public SubscribeInformationActivityMembersInjector(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        this.localRepositoryProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static MembersInjector<SubscribeInformationActivity> create(Provider<LocalRepository> provider, Provider<Repository> provider2) {
        return new SubscribeInformationActivityMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(SubscribeInformationActivity subscribeInformationActivity) {
        // The two writes happen in order, so a get() that throws on the first leaves repository
        // unset.
        injectLocalRepository(subscribeInformationActivity, this.localRepositoryProvider.get());
        injectRepository(subscribeInformationActivity, this.repositoryProvider.get());
    }

    public static void injectLocalRepository(SubscribeInformationActivity subscribeInformationActivity, LocalRepository localRepository) {
        subscribeInformationActivity.localRepository = localRepository;
    }

    public static void injectRepository(SubscribeInformationActivity subscribeInformationActivity, Repository repository) {
        // Usable alone to set only this field; any previous value, or null, is simply replaced.
        subscribeInformationActivity.repository = repository;
    }
}
