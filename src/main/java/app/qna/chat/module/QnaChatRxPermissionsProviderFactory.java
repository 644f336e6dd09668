/*
 * Supplies RxPermissions for Dagger by asking QnaChatDialogModule to build one for a
 * QnaAnswerChatFragment2. get() passes the module and fragment provider to provideInstance.
 * provideInstance resolves the fragment on each call and forwards it to
 * proxyProviderRxPermissions, which calls the module and rejects a null result.
 */
package app.qna.chat.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QnaChatRxPermissionsProviderFactory implements dagger.internal.Factory<RxPermissions> {
    private final QnaChatDialogModule qnaChatModule;

    private final Provider<QnaAnswerChatFragment2> qnaChatFragmentProvider;

    public QnaChatRxPermissionsProviderFactory(QnaChatDialogModule qnaChatModule, Provider<QnaAnswerChatFragment2> qnaChatFragmentProvider) {
        this.qnaChatModule = qnaChatModule;
        this.qnaChatFragmentProvider = qnaChatFragmentProvider;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(qnaChatModule, qnaChatFragmentProvider);
    }

    public static QnaChatRxPermissionsProviderFactory create(QnaChatDialogModule qnaChatModule, Provider<QnaAnswerChatFragment2> qnaChatFragmentProvider) {
        return new QnaChatRxPermissionsProviderFactory(qnaChatModule, qnaChatFragmentProvider);
    }


    public static RxPermissions provideInstance(QnaChatDialogModule qnaChatModule, Provider<QnaAnswerChatFragment2> qnaChatFragmentProvider) {
        // The fragment is resolved at request time, so each call builds RxPermissions around the
        // fragment the provider returns at that moment.
        return proxyProviderRxPermissions(qnaChatModule, qnaChatFragmentProvider.get());
    }

    /**
     * A null result from the module raises a NullPointerException with this message instead of
     * being injected.
     */
    public static RxPermissions proxyProviderRxPermissions(QnaChatDialogModule instance, QnaAnswerChatFragment2 qnaChatFragment) {
        return Preconditions.checkNotNull(instance.providerRxPermissions(qnaChatFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
