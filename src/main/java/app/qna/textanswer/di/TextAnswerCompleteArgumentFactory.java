/*
 * Derives a TextAnswerCompleteArgument from the activity. get() calls provideInstance, which pulls
 * the activity from its provider and passes it to proxyProvideTextAnswerCompleteArgument. That
 * method calls TextAnswerCompleteModule.provideTextAnswerCompleteArgument and rejects a null
 * result. Being a Factory, this class can serve as the argument provider for
 * TextAnswerCompleteViewModelFactory.
 */
package app.qna.textanswer.di;

import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerCompleteActivity;

import app.qna.textanswer.ui.TextAnswerCompleteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextAnswerCompleteArgumentFactory implements Factory<TextAnswerCompleteViewModel.TextAnswerCompleteArgument> {
  private final Provider<TextAnswerCompleteActivity> activityProvider;

  public TextAnswerCompleteArgumentFactory(Provider<TextAnswerCompleteActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TextAnswerCompleteViewModel.TextAnswerCompleteArgument get() {
    return provideInstance(activityProvider);
  }

  public static TextAnswerCompleteViewModel.TextAnswerCompleteArgument provideInstance(Provider<TextAnswerCompleteActivity> activityProvider) {
    return proxyProvideTextAnswerCompleteArgument(activityProvider.get());
  }

  public static TextAnswerCompleteArgumentFactory create(
      Provider<TextAnswerCompleteActivity> activityProvider) {
    return new TextAnswerCompleteArgumentFactory(activityProvider);
  }

  public static TextAnswerCompleteViewModel.TextAnswerCompleteArgument proxyProvideTextAnswerCompleteArgument(
      TextAnswerCompleteActivity activity) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null, so this factory never hands out a null argument.
    return Preconditions.checkNotNull(TextAnswerCompleteModule.provideTextAnswerCompleteArgument(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
