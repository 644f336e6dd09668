package app.di.provider;

import com.squareup.moshi.V;
import com.peldenix.gdny.repository.profile.ProfileAskApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.K;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileAskApiService; each get() calls the module again, so any sharing
 * depends on scoping outside this class.
 */
public final class ProfileAskApiServiceFactory implements Factory<ProfileAskApiService> {
  private final NetworkApiModule module;

  private final Provider<K> retrofit;

  private final Provider<V> moshi;

  public ProfileAskApiServiceFactory(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    this.module = module;
    this.retrofit = retrofit;
    this.moshi = moshi;
  }

  @Override
  public ProfileAskApiService get() {
    return provideInstance(module, retrofit, moshi);
  }

  public static ProfileAskApiServiceFactory create(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return new ProfileAskApiServiceFactory(module, retrofit, moshi);
  }

  /**
   * Both providers are resolved on every call, before the module method runs.
   */
  public static ProfileAskApiService provideInstance(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return proxyProvideProfileAskApiService(module, retrofit.get(), moshi.get());
  }

  /**
   * A null from the module fails fast with a NullPointerException instead of being injected.
   */
  public static ProfileAskApiService proxyProvideProfileAskApiService(NetworkApiModule instance,
      K retrofit, V moshi) {
    return Preconditions.<ProfileAskApiService>checkNotNull(
        instance.provideProfileAskApiService(retrofit, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
