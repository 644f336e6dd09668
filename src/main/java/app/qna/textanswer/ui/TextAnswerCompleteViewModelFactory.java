/*
 * Builds TextAnswerCompleteViewModel from a QnaRepository and a TextAnswerCompleteArgument, each
 * supplied by a provider. get() delegates to the static provideInstance, create wraps the
 * providers, and newTextAnswerCompleteViewModel takes resolved values.
 */
package app.qna.textanswer.ui;

import com.peldenix.gdny.repository.qna.QnaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextAnswerCompleteViewModelFactory implements Factory<TextAnswerCompleteViewModel> {
  private final Provider<QnaRepository> repositoryProvider;

  private final Provider<TextAnswerCompleteViewModel.TextAnswerCompleteArgument> argumentProvider;

  public TextAnswerCompleteViewModelFactory(Provider<QnaRepository> repositoryProvider,
      Provider<TextAnswerCompleteViewModel.TextAnswerCompleteArgument> argumentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.argumentProvider = argumentProvider;
  }

  @Override
  public TextAnswerCompleteViewModel get() {
    // Every call produces a new view model and reads both providers again.
    return provideInstance(repositoryProvider, argumentProvider);
  }

  public static TextAnswerCompleteViewModel provideInstance(
      Provider<QnaRepository> repositoryProvider,
      Provider<TextAnswerCompleteViewModel.TextAnswerCompleteArgument> argumentProvider) {
    // The repository provider is queried before the argument provider. If the argument comes from
    // TextAnswerCompleteArgumentFactory, a null from its module fails there, before construction.
    return new TextAnswerCompleteViewModel(repositoryProvider.get(), argumentProvider.get());
  }

  public static TextAnswerCompleteViewModelFactory create(
      Provider<QnaRepository> repositoryProvider,
      Provider<TextAnswerCompleteViewModel.TextAnswerCompleteArgument> argumentProvider) {
    return new TextAnswerCompleteViewModelFactory(repositoryProvider, argumentProvider);
  }

  public static TextAnswerCompleteViewModel newTextAnswerCompleteViewModel(
      QnaRepository repository, TextAnswerCompleteViewModel.TextAnswerCompleteArgument argument) {
    return new TextAnswerCompleteViewModel(repository, argument);
  }
}
