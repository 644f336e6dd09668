/*
 * Supplies BoardAuthorViewModel instances built from a LocalRepository, an AppDatabase and a
 * Repository. The instance method get() hands the three stored providers to the static
 * provideInstance. provideInstance calls get() on each, in the order local repository, database,
 * repository, and passes the results to the view model constructor in that same order. create()
 * wraps providers in a new factory, while newQnaPollProfileViewModel takes objects that are
 * already resolved.
 */
package app.poll.edit;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QnaPollProfileViewModelFactory implements Factory<BoardAuthorViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Repository> repository;

  /**
   * Only stores the providers, so nothing is resolved until get() runs.
   */
  public QnaPollProfileViewModelFactory(Provider<LocalRepository> localRepository,
      Provider<AppDatabase> appDatabase, Provider<Repository> repository) {
    this.localRepository = localRepository;
    this.appDatabase = appDatabase;
    this.repository = repository;
  }

  @Override
  public BoardAuthorViewModel get() {
    return provideInstance(localRepository, appDatabase, repository);
  }

  public static QnaPollProfileViewModelFactory create(Provider<LocalRepository> localRepository,
      Provider<AppDatabase> appDatabase, Provider<Repository> repository) {
    return new QnaPollProfileViewModelFactory(localRepository, appDatabase, repository);
  }

  public static BoardAuthorViewModel provideInstance(Provider<LocalRepository> localRepository,
      Provider<AppDatabase> appDatabase, Provider<Repository> repository) {
    // Nothing is cached, so each call yields a new view model holding whatever the providers
    // return at that moment.
    return new BoardAuthorViewModel(localRepository.get(), appDatabase.get(), repository.get());
  }

  public static BoardAuthorViewModel newQnaPollProfileViewModel(LocalRepository localRepository,
      AppDatabase appDatabase, Repository repository) {
    return new BoardAuthorViewModel(localRepository, appDatabase, repository);
  }
}
