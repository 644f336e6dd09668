/*
 * Fills three fields of a QnaAnswerChatCompleteFragment: the local repository, the ViewModel
 * factory and the RxPermissions helper. Dagger providers are stored at construction and only read
 * inside injectMembers. injectMembers calls each provider's get() once and hands the value to a
 * static setter in the order repository, factory, permissions. The setters write the fragment's
 * fields directly, so they can also be used alone, for example to put a test double into one
 * field.
 */
package com.peldenix.gdny.ui.qna_chat.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaAnswerFragment_MembersInjector implements MembersInjector<QnaAnswerChatCompleteFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public QnaAnswerFragment_MembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<RxPermissions> rxPermissionsProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.rxPermissionsProvider = rxPermissionsProvider2;
    }

    /**
     * Static factory that mirrors the constructor.
     */
    public static MembersInjector<QnaAnswerChatCompleteFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<RxPermissions> rxPermissionsProvider2) {
        return new QnaAnswerFragment_MembersInjector(localRepositoryProvider2, viewModelFactoryProvider2, rxPermissionsProvider2);
    }

    @Override
    public void injectMembers(QnaAnswerChatCompleteFragment instance) {
        // Each of these get() calls runs on every injection, so a provider that is not scoped
        // gives this fragment its own instance.
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectRxPermissions(instance, this.rxPermissionsProvider.get());
    }

    public static void injectLocalRepository(QnaAnswerChatCompleteFragment instance, LocalRepository localRepository) {
        // A direct field write from outside the class, which requires the field to be visible
        // within the package.
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(QnaAnswerChatCompleteFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRxPermissions(QnaAnswerChatCompleteFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
