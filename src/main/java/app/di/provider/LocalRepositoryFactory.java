/*
 * Provides a LocalRepository built by RepositoryModule.provideLocalRepository from a
 * SharedPreferences obtained through a provider. get() delegates to provideInstance, which
 * resolves the preferences and calls the proxy method.
 */
package app.di.provider;

import android.content.SharedPreferences;

import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalRepositoryFactory implements Factory<LocalRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferences;

  public LocalRepositoryFactory(RepositoryModule module, Provider<SharedPreferences> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  @Override
  public LocalRepository get() {
    return provideInstance(module, preferences);
  }

  public static LocalRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> preferences) {
    return new LocalRepositoryFactory(module, preferences);
  }

  /**
   * The preferences provider is resolved on each call, so the preferences are fetched anew for
   * every repository built.
   */
  public static LocalRepository provideInstance(RepositoryModule module,
      Provider<SharedPreferences> preferences) {
    return proxyProvideLocalRepository(module, preferences.get());
  }

  public static LocalRepository proxyProvideLocalRepository(RepositoryModule instance,
      SharedPreferences preferences) {
    // checkNotNull turns a null module result into a NullPointerException with the message below,
    // so a null is never returned.
    return Preconditions.<LocalRepository>checkNotNull(
        instance.provideLocalRepository(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
