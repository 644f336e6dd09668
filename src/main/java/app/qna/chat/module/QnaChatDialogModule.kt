package app.qna.chat.module

import c.j.a.m_2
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
     * m_2 is built from this fragment, so it shares the fragment's lifecycle.
     */
    @Provides
    fun providerRxPermissions(fragment: QnaAnswerChatFragment2) : m_2 {
        return m_2(fragment)
    }
}
