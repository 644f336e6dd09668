/*
 * Supplies LectureListViewModel instances built from a LocalRepository and a Repository. The
 * constructor only stores the two providers. get() forwards them to provideInstance, which
 * resolves the local repository first, then the Repository, and passes both to a new view model.
 * create() and newSearchLectureViewModel are the static alternatives that take providers and
 * resolved objects respectively.
 */
package app.search.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchLectureViewModelFactory implements Factory<LectureListViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<Repository> repository;

  public SearchLectureViewModelFactory(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    this.localRepository = localRepository;
    this.repository = repository;
  }

  @Override
  public LectureListViewModel get() {
    return provideInstance(localRepository, repository);
  }

  public static SearchLectureViewModelFactory create(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    return new SearchLectureViewModelFactory(localRepository, repository);
  }

  public static LectureListViewModel provideInstance(Provider<LocalRepository> localRepository,
      Provider<Repository> repository) {
    // A new view model is built on each call, even when the providers return shared repositories.
    return new LectureListViewModel(localRepository.get(), repository.get());
  }

  public static LectureListViewModel newSearchLectureViewModel(LocalRepository localRepository,
      Repository repository) {
    return new LectureListViewModel(localRepository, repository);
  }
}
