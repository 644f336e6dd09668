/*
 * Builds an InterestCategoryViewModel from a LocalRepository and an AppDatabase, taken from two
 * providers under the Dagger Factory contract. Each get call pulls fresh values from both
 * providers and constructs a new view model, so no instance is cached here.
 */
package app.category.di;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Factory<InterestCategoryViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CategoryViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public InterestCategoryViewModel get() {
    return provideInstance(localRepositoryProvider, appDatabaseProvider);
  }

  public static InterestCategoryViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
    // Each provider is called once per construction; whether the same repository or database
    // object comes back each time depends on how those providers are scoped.
    return new InterestCategoryViewModel(localRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static CategoryViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new CategoryViewModelFactory(localRepositoryProvider, appDatabaseProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies and need no providers.
   */
  public static InterestCategoryViewModel newCategoryViewModel(
      LocalRepository localRepository, AppDatabase appDatabase) {
    return new InterestCategoryViewModel(localRepository, appDatabase);
  }
}
