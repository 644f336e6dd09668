/*
 * Makes QnaSearchViewModel objects from one Repository. get() forwards the stored provider to
 * provideInstance, which resolves it on each call and builds a new view model.
 * newSearchQnaViewModel does the same from a Repository the caller already has.
 */
package app.search.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchQnaViewModelFactory implements Factory<QnaSearchViewModel> {
  private final Provider<Repository> repository;

  public SearchQnaViewModelFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public QnaSearchViewModel get() {
    return provideInstance(repository);
  }

  public static SearchQnaViewModelFactory create(Provider<Repository> repository) {
    return new SearchQnaViewModelFactory(repository);
  }

  public static QnaSearchViewModel provideInstance(Provider<Repository> repository) {
    return new QnaSearchViewModel(repository.get());
  }

  public static QnaSearchViewModel newSearchQnaViewModel(Repository repository) {
    return new QnaSearchViewModel(repository);
  }
}
