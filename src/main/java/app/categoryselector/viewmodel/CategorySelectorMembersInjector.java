package app.categoryselector.viewmodel;

import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CategorySelectorViewModel's appDatabase field on an existing instance.
 */
public final class CategorySelectorMembersInjector implements MembersInjector<CategorySelectorViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public CategorySelectorMembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public void injectMembers(CategorySelectorViewModel instance) {
    // The database provider is queried on every injection.
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static MembersInjector<CategorySelectorViewModel> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new CategorySelectorMembersInjector(appDatabaseProvider);
  }

  /**
   * Writes the field directly, so it must stay non-private.
   */
  public static void injectAppDatabase(CategorySelectorViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
