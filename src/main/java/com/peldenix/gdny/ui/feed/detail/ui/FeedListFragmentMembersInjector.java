/*
 * Fills a FeedListFragment with a local repository and a view-model factory, in that order, taking
 * one value from each provider per injectMembers call. The static helpers set either field
 * directly.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListFragmentMembersInjector implements MembersInjector<FeedListFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FeedListFragmentMembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    public static MembersInjector<FeedListFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        return new FeedListFragmentMembersInjector(localRepositoryProvider2, viewModelFactoryProvider2);
    }

    /**
     * Direct assignment requires localRepository and viewModelFactory on FeedListFragment to stay
     * non-private in this package.
     */
    public static void injectLocalRepository(FeedListFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(FeedListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * No base-class injector is set here, unlike the DaggerFragment-based injectors in the tutor
     * package; only these two fields change.
     */
    @Override
    public void injectMembers(FeedListFragment instance) {
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
