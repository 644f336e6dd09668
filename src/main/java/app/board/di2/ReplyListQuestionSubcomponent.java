/*
 * Declares an injector that fills a QuestionReplyListFragment's dependencies, with a Builder that
 * creates it for one fragment instance.
 */
package app.board.di2;

import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListFragment;

import dagger.android.AndroidInjector;

public interface ReplyListQuestionSubcomponent extends AndroidInjector<QuestionReplyListFragment> {
  abstract class Builder extends AndroidInjector.Builder<QuestionReplyListFragment> {
  }
}
