/*
 * Fills four fields of a QnaAnswerChatFragment2 from Dagger providers: the local repository, the
 * ViewModel factory, the RxPermissions helper and a ReviewDialogFragment. The constructor and
 * create only store the providers. injectMembers asks each provider for one value in a fixed order
 * and passes it to a matching static setter. Each setter assigns the field directly. Because the
 * review dialog comes from a provider, the fragment receives a dialog object built by the graph,
 * not one it creates itself.
 */
package com.peldenix.gdny.ui.qna_chat.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaChatFragment_MembersInjector implements MembersInjector<QnaAnswerChatFragment2> {
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;
    private final Provider<ReviewDialogFragment> reviewDialogProvider;

    /**
     * Stores the four providers unchanged; none is asked for a value until injection.
     */
    public QnaChatFragment_MembersInjector(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<RxPermissions> rxPermissionsProvider2, Provider<ReviewDialogFragment> reviewDialogProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.rxPermissionsProvider = rxPermissionsProvider2;
        this.reviewDialogProvider = reviewDialogProvider2;
    }

    public static MembersInjector<QnaAnswerChatFragment2> create(Provider<LocalRepository> localRepositoryProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<RxPermissions> rxPermissionsProvider2, Provider<ReviewDialogFragment> reviewDialogProvider2) {
        return new QnaChatFragment_MembersInjector(localRepositoryProvider2, viewModelFactoryProvider2, rxPermissionsProvider2, reviewDialogProvider2);
    }

    @Override
    public void injectMembers(QnaAnswerChatFragment2 instance) {
        // One get() per provider per injection; repeated injections of the same fragment replace
        // all four fields.
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectRxPermissions(instance, this.rxPermissionsProvider.get());
        // The dialog is fetched last. Whether it is a new dialog or one shared with other holders
        // depends on how its binding is scoped.
        injectReviewDialog(instance, this.reviewDialogProvider.get());
    }

    public static void injectLocalRepository(QnaAnswerChatFragment2 instance, LocalRepository localRepository) {
        // Direct assignment, so the target field must be reachable from this package.
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(QnaAnswerChatFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRxPermissions(QnaAnswerChatFragment2 instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectReviewDialog(QnaAnswerChatFragment2 instance, ReviewDialogFragment reviewDialog) {
        // Stores the dialog reference only; showing it is left to the fragment.
        instance.reviewDialog = reviewDialog;
    }
}
