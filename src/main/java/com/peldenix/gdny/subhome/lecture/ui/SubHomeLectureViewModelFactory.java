/*
 * Creates LectureViewModel instances from three dependencies: a legacy Repository, an AppDatabase
 * and a LocalRepository. get hands the three stored providers to provideInstance, which fetches
 * each value and calls the constructor with them in that order; newSubHomeLectureViewModel does
 * the same with values the caller already holds, and create just wraps the providers in a new
 * factory.
 */
package com.peldenix.gdny.subhome.lecture.ui;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubHomeLectureViewModelFactory implements Factory<LectureViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SubHomeLectureViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LectureViewModel get() {
    return provideInstance(repositoryProvider, appDatabaseProvider, localRepositoryProvider);
  }

  public static LectureViewModel provideInstance(Provider<Repository> repositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // The three get calls run left to right, as Java evaluates arguments in that order, and a new
    // view model is built on every call with no caching here.
    return new LectureViewModel(repositoryProvider.get(), appDatabaseProvider.get(), localRepositoryProvider.get());
  }

  public static SubHomeLectureViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new SubHomeLectureViewModelFactory(repositoryProvider, appDatabaseProvider, localRepositoryProvider);
  }

  public static LectureViewModel newSubHomeLectureViewModel(Repository repository,
      AppDatabase appDatabase, LocalRepository localRepository) {
    return new LectureViewModel(repository, appDatabase, localRepository);
  }
}
