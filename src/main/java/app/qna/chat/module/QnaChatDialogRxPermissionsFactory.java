/*
 * Supplies RxPermissions for Dagger by asking QnaAnswerChatModule to build one for a
 * QnaAnswerChatFragment. get() passes the stored module and fragment provider to provideInstance.
 * provideInstance resolves the fragment at call time and hands it to proxyProviderRxPermissions,
 * which calls the module and checks the result for null.
 */
package app.qna.chat.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QnaChatDialogRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
    private final QnaAnswerChatModule qnaChatDialogModule;

    private final Provider<QnaAnswerChatFragment> qnaChatDialogProvider;

    public QnaChatDialogRxPermissionsFactory(QnaAnswerChatModule qnaChatDialogModule, Provider<QnaAnswerChatFragment> qnaChatDialogProvider) {
        this.qnaChatDialogModule = qnaChatDialogModule;
        this.qnaChatDialogProvider = qnaChatDialogProvider;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(qnaChatDialogModule, qnaChatDialogProvider);
    }

    public static QnaChatDialogRxPermissionsFactory create(QnaAnswerChatModule qnaChatDialogModule, Provider<QnaAnswerChatFragment> qnaChatDialogProvider) {
        return new QnaChatDialogRxPermissionsFactory(qnaChatDialogModule, qnaChatDialogProvider);
    }

    public static RxPermissions provideInstance(QnaAnswerChatModule qnaChatDialogModule, Provider<QnaAnswerChatFragment> qnaChatDialogProvider) {
        // Resolves the fragment only when RxPermissions is requested, so the RxPermissions wraps
        // whichever fragment instance the provider currently returns.
        return proxyProviderRxPermissions(qnaChatDialogModule, qnaChatDialogProvider.get());
    }

    /**
     * If the module returns null, Preconditions.checkNotNull throws a NullPointerException
     * carrying this message, so the injection site never receives null.
     */
    public static RxPermissions proxyProviderRxPermissions(QnaAnswerChatModule instance, QnaAnswerChatFragment qnaChatDialog) {
        return Preconditions.checkNotNull(instance.providerRxPermissions(qnaChatDialog), "Cannot return null from a non-@Nullable @Provides method");
    }
}
