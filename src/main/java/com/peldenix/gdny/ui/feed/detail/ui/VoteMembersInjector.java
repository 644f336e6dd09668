/*
 * Fills a QnaModuleMatchFragment with a LocalRepository and a view-model factory, in that order,
 * taking one value from each provider per injectMembers call. The static helpers set either field
 * directly.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteMembersInjector implements MembersInjector<QnaModuleMatchFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public VoteMembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    public static MembersInjector<QnaModuleMatchFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        return new VoteMembersInjector(localRepositoryProvider2, viewModelFactoryProvider2);
    }

    /**
     * Direct assignment requires localRepository and viewModelFactory on QnaModuleMatchFragment to
     * stay non-private within this package.
     */
    public static void injectLocalRepository(QnaModuleMatchFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(QnaModuleMatchFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * No base-class injector is set, so these two fields are the only state changed; both are null
     * until this call has run.
     */
    @Override
    public void injectMembers(QnaModuleMatchFragment instance) {
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
