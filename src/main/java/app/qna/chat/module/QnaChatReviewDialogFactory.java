/*
 * Supplies a ReviewDialogFragment for Dagger through
 * QnaChatDialogModule.providerQnaChatReviewDialog. The binding has no dependencies, so get(),
 * provideInstance and the proxy method only pass the module down to that call.
 */
package app.qna.chat.module;

import com.peldenix.gdny.ui.qna_chat.ui.ReviewDialogFragment;

import dagger.internal.Preconditions;

public final class QnaChatReviewDialogFactory implements dagger.internal.Factory<ReviewDialogFragment> {
    private final QnaChatDialogModule qnaChatReviewModule;


    public QnaChatReviewDialogFactory(QnaChatDialogModule qnaChatReviewModule) {
        this.qnaChatReviewModule = qnaChatReviewModule;
    }

    @Override
    public ReviewDialogFragment get() {
        return provideInstance(qnaChatReviewModule);
    }

    public static QnaChatReviewDialogFactory create(QnaChatDialogModule qnaChatReviewModule) {
        return new QnaChatReviewDialogFactory(qnaChatReviewModule);
    }

    public static ReviewDialogFragment provideInstance(QnaChatDialogModule qnaChatReviewModule) {
        return proxyProviderQnaChatReviewDialog(qnaChatReviewModule);
    }

    /**
     * Throws a NullPointerException with this message when the module method returns null, instead
     * of passing null on to the injection site.
     */
    public static ReviewDialogFragment proxyProviderQnaChatReviewDialog(QnaChatDialogModule instance) {
        return Preconditions.checkNotNull(instance.providerQnaChatReviewDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
