/*
 * Declares the Dagger Android injector for QuestionReplyListActivity, whose nested Builder creates
 * the subcomponent that injects it.
 */
package app.di.provider;

import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListActivity;

import dagger.android.AndroidInjector;

public interface QuestionReplyListActivitySubcomponent extends AndroidInjector<QuestionReplyListActivity> {
  abstract class Builder extends AndroidInjector.Builder<QuestionReplyListActivity> {}
}
