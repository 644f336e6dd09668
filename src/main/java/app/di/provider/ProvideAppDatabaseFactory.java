/*
 * Supplies the AppDatabase binding by passing the Application from applicationProvider to
 * RepositoryModule.provideAppDatabase. Each get() runs get, then provideInstance, then
 * proxyProvideAppDatabase, so the module method runs again on every call.
 */
package app.di.provider;

import android.app.Application;

import com.peldenix.gdny.search.database.AppDatabase;

import javax.inject.Provider;

public final class ProvideAppDatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  public ProvideAppDatabaseFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppDatabase provideInstance(RepositoryModule module,
      Provider<Application> applicationProvider) {
    // The Application is resolved only now, at call time, not when the factory is built.
    return proxyProvideAppDatabase(module, applicationProvider.get());
  }

  public static ProvideAppDatabaseFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(RepositoryModule instance,
      Application application) {
    AppDatabase database = instance.provideAppDatabase(application);
    // A null database throws NullPointerException with this message instead of reaching the
    // caller.
    dagger.internal.Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
