/*
 * Fills three fields of a QnaAnswerChatFragment: the local repository, the ViewModel factory and
 * the RxPermissions helper. Dagger providers are kept from construction and read only in
 * injectMembers. injectMembers fetches one value from each provider in the order repository,
 * factory, permissions, and passes each value to a static setter. Each setter writes the
 * fragment's field directly. Those setters are also usable alone to set one field.
 */
package com.peldenix.gdny.ui.qna_chat.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaListFragment_MembersInjector implements MembersInjector<QnaAnswerChatFragment> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Holds the providers only; no dependency is created here.
     */
    public QnaListFragment_MembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<RxPermissions> rxPermissionsProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.rxPermissionsProvider = rxPermissionsProvider2;
    }

    public static MembersInjector<QnaAnswerChatFragment> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<RxPermissions> rxPermissionsProvider2) {
        return new QnaListFragment_MembersInjector(localRepositoryProvider2, viewModelFactoryProvider2, rxPermissionsProvider2);
    }

    @Override
    public void injectMembers(QnaAnswerChatFragment instance) {
        // Calls each provider once per injection; repeating the injection replaces all three
        // fields with whatever the providers return then.
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectRxPermissions(instance, this.rxPermissionsProvider.get());
    }

    public static void injectLocalRepository(QnaAnswerChatFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(QnaAnswerChatFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRxPermissions(QnaAnswerChatFragment instance, RxPermissions rxPermissions) {
        // Direct assignment, which requires the fragment's field to be non-private.
        instance.rxPermissions = rxPermissions;
    }
}
