package app.di.provider;

import com.squareup.moshi.V;
import com.peldenix.gdny.repository.profile.ProfileLearnApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.K;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileLearnApiService; each get() calls the module again, so any sharing
 * depends on scoping outside this class.
 */
public final class ProfileLearnApiServiceFactory implements Factory<ProfileLearnApiService> {
  private final NetworkApiModule module;

  private final Provider<K> retrofit;

  private final Provider<V> moshi;

  public ProfileLearnApiServiceFactory(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    this.module = module;
    this.retrofit = retrofit;
    this.moshi = moshi;
  }

  @Override
  public ProfileLearnApiService get() {
    return provideInstance(module, retrofit, moshi);
  }

  public static ProfileLearnApiServiceFactory create(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return new ProfileLearnApiServiceFactory(module, retrofit, moshi);
  }

  /**
   * Both providers are resolved on every call, before the module method runs.
   */
  public static ProfileLearnApiService provideInstance(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return proxyProvideProfileLearnApiService(module, retrofit.get(), moshi.get());
  }

  /**
   * A null from the module fails fast with a NullPointerException instead of being injected.
   */
  public static ProfileLearnApiService proxyProvideProfileLearnApiService(NetworkApiModule instance,
      K retrofit, V moshi) {
    return Preconditions.<ProfileLearnApiService>checkNotNull(
        instance.provideProfileLearnApiService(retrofit, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
