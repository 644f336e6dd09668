/*
 * Makes SearchViewModel objects from an AppDatabase. get() hands the stored provider to
 * provideInstance, which resolves it and builds a new view model each call. create() wraps a
 * provider, and newSearchViewModel takes an AppDatabase directly.
 */
package app.search.viewmodel;

import com.peldenix.gdny.search.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchViewModelFactory2 implements Factory<SearchViewModel> {
  private final Provider<AppDatabase> appDatabase;

  public SearchViewModelFactory2(Provider<AppDatabase> appDatabase) {
    this.appDatabase = appDatabase;
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(appDatabase);
  }

  public static SearchViewModelFactory2 create(Provider<AppDatabase> appDatabase) {
    return new SearchViewModelFactory2(appDatabase);
  }

  public static SearchViewModel provideInstance(Provider<AppDatabase> appDatabase) {
    return new SearchViewModel(appDatabase.get());
  }

  public static SearchViewModel newSearchViewModel(AppDatabase appDatabase) {
    return new SearchViewModel(appDatabase);
  }
}
