package app.board.di2

import c.j.a.m_2
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListFragment
import dagger.Module
import dagger.Provides

@Module
class BoardModule {
    /**
     * Supplies a new m_2 built from the injected QuestionReplyListFragment on each request, since
     * the method has no scope.
     */
    @Provides
    fun providerRxPermissions(fragment: QuestionReplyListFragment): m_2 {
        return m_2(fragment)
    }
}
