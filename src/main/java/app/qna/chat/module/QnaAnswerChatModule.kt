package app.qna.chat.module

import com.tbruyelle.rxpermissions2.RxPermissions
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment
import dagger.Module
import dagger.Provides

@Module
class QnaAnswerChatModule {
    /**
     * A new RxPermissions is tied to the answer chat fragment each time it is provided.
     */
    @Provides
    fun providerRxPermissions(fragment: QnaAnswerChatFragment) : RxPermissions {
        return RxPermissions(fragment)
    }
}
