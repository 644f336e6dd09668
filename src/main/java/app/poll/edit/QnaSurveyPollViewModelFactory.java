/*
 * Creates PollCreateViewModel instances from a LocalRepository and a Repository. get() passes the
 * saved providers to provideInstance, which resolves both and calls the constructor, so each get()
 * returns a new view model. create() builds the factory from providers. newQnaSurveyPollViewModel
 * is for callers that already hold both repositories.
 */
package app.poll.edit;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QnaSurveyPollViewModelFactory implements Factory<PollCreateViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<Repository> repository;

  /**
   * Providers are stored as given and resolved only when get() is called.
   */
  public QnaSurveyPollViewModelFactory(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    this.localRepository = localRepository;
    this.repository = repository;
  }

  @Override
  public PollCreateViewModel get() {
    return provideInstance(localRepository, repository);
  }

  public static QnaSurveyPollViewModelFactory create(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    return new QnaSurveyPollViewModelFactory(localRepository, repository);
  }

  public static PollCreateViewModel provideInstance(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    return new PollCreateViewModel(localRepository.get(), repository.get());
  }

  public static PollCreateViewModel newQnaSurveyPollViewModel(LocalRepository localRepository,
      Repository repository) {
    return new PollCreateViewModel(localRepository, repository);
  }
}
