/*
 * Builds a GdnyAccountsRepository from a SharedPreferences and a Moshi taken from their providers,
 * handing both to RepositoryModule.provideGdnyAccountsRepository. Each get() runs provideInstance
 * and then the proxy method, and a null result is rejected.
 */
package app.di.provider;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdnyAccountsRepositoryFactory implements Factory<GdnyAccountsRepository> {
  /**
   * The same module object is used on every get(), since the field is final and set only in the
   * constructor.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferences;

  private final Provider<Moshi> moshi;

  public GdnyAccountsRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferences, Provider<Moshi> moshi) {
    this.module = module;
    this.preferences = preferences;
    this.moshi = moshi;
  }

  @Override
  public GdnyAccountsRepository get() {
    return provideInstance(module, preferences, moshi);
  }

  public static GdnyAccountsRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> preferences, Provider<Moshi> moshi) {
    return new GdnyAccountsRepositoryFactory(module, preferences, moshi);
  }

  /**
   * Both providers are resolved here on each call, preferences first and then Moshi, just before
   * the module method runs.
   */
  public static GdnyAccountsRepository provideInstance(RepositoryModule module,
      Provider<SharedPreferences> preferences, Provider<Moshi> moshi) {
    return proxyProvideGdnyAccountsRepository(module, preferences.get(), moshi.get());
  }

  public static GdnyAccountsRepository proxyProvideGdnyAccountsRepository(RepositoryModule instance,
      SharedPreferences preferences, Moshi moshi) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so get() never hands out null.
    return Preconditions.<GdnyAccountsRepository>checkNotNull(
        instance.provideGdnyAccountsRepository(preferences, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
