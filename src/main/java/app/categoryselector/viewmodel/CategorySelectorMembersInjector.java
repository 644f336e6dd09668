/*
 * Wraps a provider of AppDatabase. injectMembers pulls one database from it and passes it to the
 * static injectAppDatabase, which the view-model factory also calls directly after construction.
 */
package app.categoryselector.viewmodel;

import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InterestViewModel's appDatabase field on an existing instance.
 */
public final class CategorySelectorMembersInjector implements MembersInjector<InterestViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public CategorySelectorMembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public void injectMembers(InterestViewModel instance) {
    // The provider is queried on every call, so whether instances share one database depends on
    // how that provider is scoped.
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static MembersInjector<InterestViewModel> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new CategorySelectorMembersInjector(appDatabaseProvider);
  }

  public static void injectAppDatabase(InterestViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
