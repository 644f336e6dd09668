package app.qna.chat.module

import c.j.a.m_2
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatCompleteFragment
import dagger.Module
import dagger.Provides

@Module
class QnaChatPermissionModule {

    /**
     * Builds a new m_2 bound to the completed-chat fragment on each injection.
     */
    @Provides
    fun providerRxPermissions(fragment: QnaAnswerChatCompleteFragment) : m_2 {
        return m_2(fragment)
    }
}
