package app.board.di2

import com.tbruyelle.rxpermissions2.RxPermissions
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListFragment
import dagger.Module
import dagger.Provides

@Module
class BoardModule {
    /**
     * Supplies a new RxPermissions built from the injected QuestionReplyListFragment on each request, since
     * the method has no scope.
     */
    @Provides
    fun providerRxPermissions(fragment: QuestionReplyListFragment): RxPermissions {
        return RxPermissions(fragment)
    }
}
