package app.di.provider;

import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerCompleteActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into TextAnswerCompleteActivity through an AndroidInjector for its fields.
 */
public interface TextAnswerCompleteActivitySubcomponent extends AndroidInjector<TextAnswerCompleteActivity> {
  abstract class Builder extends AndroidInjector.Builder<TextAnswerCompleteActivity> {}
}
