/*
 * Fills a QnaModuleSurveyFragment with a LocalRepository and a view-model factory, in that order,
 * taking one value from each provider per injectMembers call. The static helpers set either field
 * directly, without providers.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalRepositoryViewModelMembersInjector implements MembersInjector<QnaModuleSurveyFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LocalRepositoryViewModelMembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    public static MembersInjector<QnaModuleSurveyFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        return new LocalRepositoryViewModelMembersInjector(localRepositoryProvider2, viewModelFactoryProvider2);
    }

    /**
     * Writes straight into the fragment, so localRepository and viewModelFactory on
     * QnaModuleSurveyFragment must stay non-private in this package.
     */
    public static void injectLocalRepository(QnaModuleSurveyFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(QnaModuleSurveyFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * No base-class injector is involved, so only these two fields change; both stay null until
     * this has run.
     */
    @Override
    public void injectMembers(QnaModuleSurveyFragment instance) {
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
