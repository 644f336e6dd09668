package app.qna.chat.module

import com.tbruyelle.rxpermissions2.RxPermissions
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment2
import com.peldenix.gdny.ui.qna_chat.ui.ReviewDialogFragment
import dagger.Module
import dagger.Provides

@Module
class QnaChatDialogModule {
    /**
     * Not scoped, so each injection site gets a fresh dialog instance.
     */
    @Provides
    fun providerQnaChatReviewDialog() : ReviewDialogFragment {
        return ReviewDialogFragment()
    }

    /**
     * RxPermissions is built from this fragment, so it shares the fragment's lifecycle.
     */
    @Provides
    fun providerRxPermissions(fragment: QnaAnswerChatFragment2) : RxPermissions {
        return RxPermissions(fragment)
    }
}
