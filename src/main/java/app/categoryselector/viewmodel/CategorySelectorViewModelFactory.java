/*
 * Creates InterestViewModel in two steps: the constructor takes the legacy and local repositories,
 * then CategorySelectorMembersInjector.injectAppDatabase assigns the database field. get()
 * delegates to the static provideInstance, and create is a static alternative to the constructor.
 * newCategorySelectorViewModel builds from already-resolved values without the database step.
 */
package app.categoryselector.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InterestViewModel with constructor repositories plus a field-injected database.
 */
public final class CategorySelectorViewModelFactory implements Factory<InterestViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CategorySelectorViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public InterestViewModel get() {
    // Each call queries all three providers and returns a new InterestViewModel.
    return provideInstance(repositoryProvider, localRepositoryProvider, appDatabaseProvider);
  }

  public static InterestViewModel provideInstance(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Construction has to come first because the database is assigned to a field of the built
    // object, not passed to the constructor.
    InterestViewModel instance = new InterestViewModel(repositoryProvider.get(), localRepositoryProvider.get());
    CategorySelectorMembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  public static CategorySelectorViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CategorySelectorViewModelFactory(repositoryProvider, localRepositoryProvider, appDatabaseProvider);
  }

  /**
   * Skips the database step, so a caller that needs appDatabase set has to follow up with
   * CategorySelectorMembersInjector.injectAppDatabase.
   */
  public static InterestViewModel newCategorySelectorViewModel(Repository repository,
      LocalRepository localRepository) {
    return new InterestViewModel(repository, localRepository);
  }
}
