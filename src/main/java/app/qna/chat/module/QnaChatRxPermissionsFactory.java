/*
 * Supplies RxPermissions for Dagger by asking QnaChatPermissionModule to build one for a
 * QnaAnswerChatCompleteFragment. get() passes the stored module and fragment provider to
 * provideInstance. provideInstance resolves the fragment each time and hands it to
 * proxyProviderRxPermissions, which calls the module and rejects a null result.
 */
package app.qna.chat.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatCompleteFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QnaChatRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
    private final QnaChatPermissionModule qnaChatModule;

    private final Provider<QnaAnswerChatCompleteFragment> qnaChatFragmentProvider;

    public QnaChatRxPermissionsFactory(QnaChatPermissionModule qnaChatModule, Provider<QnaAnswerChatCompleteFragment> qnaChatFragmentProvider) {
        this.qnaChatModule = qnaChatModule;
        this.qnaChatFragmentProvider = qnaChatFragmentProvider;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(qnaChatModule, qnaChatFragmentProvider);
    }

    public static QnaChatRxPermissionsFactory create(QnaChatPermissionModule qnaChatModule, Provider<QnaAnswerChatCompleteFragment> qnaChatFragmentProvider) {
        return new QnaChatRxPermissionsFactory(qnaChatModule, qnaChatFragmentProvider);
    }

    public static RxPermissions provideInstance(QnaChatPermissionModule qnaChatModule, Provider<QnaAnswerChatCompleteFragment> qnaChatFragmentProvider) {
        // Because the fragment is fetched here rather than in the constructor, creating the
        // factory does not require the fragment to exist yet.
        return proxyProviderRxPermissions(qnaChatModule, qnaChatFragmentProvider.get());
    }

    /**
     * Preconditions.checkNotNull turns a null result from the module into a NullPointerException
     * carrying this message.
     */
    public static RxPermissions proxyProviderRxPermissions(QnaChatPermissionModule instance, QnaAnswerChatCompleteFragment qnaChatFragment) {
        return Preconditions.checkNotNull(instance.providerRxPermissions(qnaChatFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
