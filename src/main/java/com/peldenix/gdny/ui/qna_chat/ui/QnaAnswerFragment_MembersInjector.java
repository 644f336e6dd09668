package com.peldenix.gdny.ui.qna_chat.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import androidx.lifecycle.ViewModelProvider;

import c.j.a.m_2;

import d.b_2;

import javax.inject.Provider;

/**
 * Fills the injected fields of a QnaAnswerChatCompleteFragment, despite the class name.
 */
public final class QnaAnswerFragment_MembersInjector implements b_2<QnaAnswerChatCompleteFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<m_2> rxPermissionsProvider;

    public QnaAnswerFragment_MembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<m_2> rxPermissionsProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.rxPermissionsProvider = rxPermissionsProvider2;
    }

    public static b_2<QnaAnswerChatCompleteFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<m_2> rxPermissionsProvider2) {
        return new QnaAnswerFragment_MembersInjector(localRepositoryProvider2, viewModelFactoryProvider2, rxPermissionsProvider2);
    }

    @Override
    public void injectMembers(QnaAnswerChatCompleteFragment instance) {
        // Three providers are resolved in order, each exactly once per call.
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectRxPermissions(instance, this.rxPermissionsProvider.get());
    }

    /**
     * The static setters allow setting one dependency without running the full injection.
     */
    public static void injectLocalRepository(QnaAnswerChatCompleteFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(QnaAnswerChatCompleteFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores the permissions object as given. A null argument is not checked.
     */
    public static void injectRxPermissions(QnaAnswerChatCompleteFragment instance, m_2 rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
