/*
 * Makes SearchTotalViewModel objects from one Repository. get() passes the stored provider to
 * provideInstance, which resolves it and constructs a new view model on every call. create() wraps
 * a provider, and newSearchTotalViewModel uses a resolved Repository directly.
 */
package app.search.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchTotalViewModelFactory implements Factory<SearchTotalViewModel> {
  private final Provider<Repository> repository;

  public SearchTotalViewModelFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public SearchTotalViewModel get() {
    return provideInstance(repository);
  }

  public static SearchTotalViewModelFactory create(Provider<Repository> repository) {
    return new SearchTotalViewModelFactory(repository);
  }

  public static SearchTotalViewModel provideInstance(Provider<Repository> repository) {
    return new SearchTotalViewModel(repository.get());
  }

  public static SearchTotalViewModel newSearchTotalViewModel(Repository repository) {
    return new SearchTotalViewModel(repository);
  }
}
