/*
 * Declares a subcomponent whose AndroidInjector injects the members of a ShowTextAnswerActivity,
 * created through the nested Builder class.
 */
package app.di.provider;

import com.peldenix.gdny.fifteen_qna.text_answer.ui.ShowTextAnswerActivity;

import dagger.android.AndroidInjector;

public interface ShowTextAnswerActivitySubcomponent extends AndroidInjector<ShowTextAnswerActivity> {
  abstract class Builder extends AndroidInjector.Builder<ShowTextAnswerActivity> {}
}
