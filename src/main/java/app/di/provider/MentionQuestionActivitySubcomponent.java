/*
 * Declares a subcomponent whose AndroidInjector injects the members of a MentionQuestionActivity,
 * created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.metion_question.MentionQuestionActivity;

import dagger.android.AndroidInjector;

public interface MentionQuestionActivitySubcomponent extends AndroidInjector<MentionQuestionActivity> {
  abstract class Builder extends AndroidInjector.Builder<MentionQuestionActivity> {}
}
