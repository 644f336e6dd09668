/*
 * Makes BoardSearchViewModel objects that depend on a single Repository. get() hands the stored
 * provider to provideInstance, which resolves it and constructs a new view model on every call.
 * newSearchDataViewModel does the same from a Repository the caller already has.
 */
package app.search.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchDataViewModelFactory implements Factory<BoardSearchViewModel> {
  private final Provider<Repository> repository;

  public SearchDataViewModelFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public BoardSearchViewModel get() {
    return provideInstance(repository);
  }

  public static SearchDataViewModelFactory create(Provider<Repository> repository) {
    return new SearchDataViewModelFactory(repository);
  }

  public static BoardSearchViewModel provideInstance(Provider<Repository> repository) {
    return new BoardSearchViewModel(repository.get());
  }

  public static BoardSearchViewModel newSearchDataViewModel(Repository repository) {
    return new BoardSearchViewModel(repository);
  }
}
