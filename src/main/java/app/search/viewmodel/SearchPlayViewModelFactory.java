/*
 * Makes MediaSearchViewModel objects from one Repository. get() passes the stored provider to
 * provideInstance, which resolves it and constructs a new view model every time. create() wraps a
 * provider in a factory, and newSearchPlayViewModel takes a resolved Repository directly.
 */
package app.search.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchPlayViewModelFactory implements Factory<MediaSearchViewModel> {
  private final Provider<Repository> repository;

  public SearchPlayViewModelFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public MediaSearchViewModel get() {
    return provideInstance(repository);
  }

  public static SearchPlayViewModelFactory create(Provider<Repository> repository) {
    return new SearchPlayViewModelFactory(repository);
  }

  public static MediaSearchViewModel provideInstance(Provider<Repository> repository) {
    return new MediaSearchViewModel(repository.get());
  }

  public static MediaSearchViewModel newSearchPlayViewModel(Repository repository) {
    return new MediaSearchViewModel(repository);
  }
}
