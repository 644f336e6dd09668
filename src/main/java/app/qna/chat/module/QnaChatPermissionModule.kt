package app.qna.chat.module

import com.tbruyelle.rxpermissions2.RxPermissions
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatCompleteFragment
import dagger.Module
import dagger.Provides

@Module
class QnaChatPermissionModule {

    /**
     * Builds a new RxPermissions bound to the completed-chat fragment on each injection.
     */
    @Provides
    fun providerRxPermissions(fragment: QnaAnswerChatCompleteFragment) : RxPermissions {
        return RxPermissions(fragment)
    }
}
