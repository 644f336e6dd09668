/*
 * Supplies SharedPreferences to Dagger by taking the Application from its provider and passing it
 * to RepositoryModule.provideSharedPreferences. Nothing is cached, so every get asks the provider
 * and the module again.
 */
package app.di.provider;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Delegates to the static path so the instance and static routes yield the same result.
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferencesFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(RepositoryModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched from its provider on each call rather than held by the factory.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  /**
   * Proxies {@link RepositoryModule#provideSharedPreferences(Application)}.
   */
  public static SharedPreferences proxyProvideSharedPreferences(RepositoryModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // binding.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
