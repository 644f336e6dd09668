package app.qna.chat.module

import c.j.a.m_2
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment
import dagger.Module
import dagger.Provides

@Module
class QnaAnswerChatModule {
    /**
     * A new m_2 is tied to the answer chat fragment each time it is provided.
     */
    @Provides
    fun providerRxPermissions(fragment: QnaAnswerChatFragment) : m_2 {
        return m_2(fragment)
    }
}
