package app.di.provider;

import com.squareup.moshi.V;
import com.peldenix.gdny.repository.profile.ProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.K;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileApiService; each get() asks the module again, so scoping is left to
 * the component that wraps it.
 */
public final class ProfileApiServiceFactory implements Factory<ProfileApiService> {
  private final NetworkApiModule module;

  private final Provider<K> retrofit;

  private final Provider<V> moshi;

  public ProfileApiServiceFactory(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    this.module = module;
    this.retrofit = retrofit;
    this.moshi = moshi;
  }

  @Override
  public ProfileApiService get() {
    return provideInstance(module, retrofit, moshi);
  }

  public static ProfileApiServiceFactory create(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return new ProfileApiServiceFactory(module, retrofit, moshi);
  }

  /**
   * Both providers are resolved here on every call, before the module method runs.
   */
  public static ProfileApiService provideInstance(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return proxyProvideProfileApiService(module, retrofit.get(), moshi.get());
  }

  /**
   * A null from the module fails fast with a NullPointerException instead of being injected.
   */
  public static ProfileApiService proxyProvideProfileApiService(NetworkApiModule instance,
      K retrofit, V moshi) {
    return Preconditions.<ProfileApiService>checkNotNull(
        instance.provideProfileApiService(retrofit, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
