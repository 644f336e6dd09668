/*
 * Builds PollImageViewModel objects from a LocalRepository and a Repository, either through the
 * Dagger Factory interface or directly. get() passes the stored providers to provideInstance.
 * provideInstance pulls one value from each provider on every call and passes both to the
 * constructor. create() just wraps providers in a new factory, and newQnaMatchPollViewModel skips
 * providers entirely.
 */
package app.poll.edit;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QnaMatchPollViewModelFactory implements Factory<PollImageViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<Repository> repository;

  public QnaMatchPollViewModelFactory(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    this.localRepository = localRepository;
    this.repository = repository;
  }

  @Override
  public PollImageViewModel get() {
    return provideInstance(localRepository, repository);
  }

  public static QnaMatchPollViewModelFactory create(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    return new QnaMatchPollViewModelFactory(localRepository, repository);
  }

  /**
   * Both providers are resolved again on each call. Whether two view models share a repository
   * therefore depends on how those providers are scoped, not on this class.
   */
  public static PollImageViewModel provideInstance(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    return new PollImageViewModel(localRepository.get(), repository.get());
  }

  public static PollImageViewModel newQnaMatchPollViewModel(LocalRepository localRepository,
      Repository repository) {
    return new PollImageViewModel(localRepository, repository);
  }
}
