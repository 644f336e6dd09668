/*
 * Fills two fields of a QnaAnswerListFragment, the local repository and the ViewModel factory,
 * from Dagger providers. The providers are stored at construction. injectMembers fetches one value
 * from each, repository first, and passes it to a static setter that writes the field. The setters
 * can be called alone to set one field directly.
 */
package com.peldenix.gdny.ui.qna_chat.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaDetailFragment_MembersInjector implements MembersInjector<QnaAnswerListFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public QnaDetailFragment_MembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    public static MembersInjector<QnaAnswerListFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        return new QnaDetailFragment_MembersInjector(localRepositoryProvider2, viewModelFactoryProvider2);
    }

    @Override
    public void injectMembers(QnaAnswerListFragment instance) {
        // Each injection calls get() anew, so each call may give a fresh object unless the binding
        // is scoped.
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectLocalRepository(QnaAnswerListFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(QnaAnswerListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Plain field write; a second injection overwrites the earlier factory.
        instance.viewModelFactory = viewModelFactory;
    }
}
