package app.di.provider;

import com.squareup.moshi.V;
import com.peldenix.gdny.repository.storageBox.StorageBoxApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.K;

import javax.inject.Provider;

/**
 * Dagger factory for StorageBoxApiService; each get() calls the module again, so any sharing
 * depends on scoping outside this class.
 */
public final class StorageBoxApiServiceFactory implements Factory<StorageBoxApiService> {
  private final NetworkApiModule module;

  private final Provider<K> retrofit;

  private final Provider<V> moshi;

  public StorageBoxApiServiceFactory(NetworkApiModule module, Provider<K> retrofit,
      Provider<V> moshi) {
    this.module = module;
    this.retrofit = retrofit;
    this.moshi = moshi;
  }

  @Override
  public StorageBoxApiService get() {
    return provideInstance(module, retrofit, moshi);
  }

  public static StorageBoxApiServiceFactory create(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return new StorageBoxApiServiceFactory(module, retrofit, moshi);
  }

  /**
   * Both providers are resolved on every call, before the module method runs.
   */
  public static StorageBoxApiService provideInstance(NetworkApiModule module,
      Provider<K> retrofit, Provider<V> moshi) {
    return proxyProvideStorageBoxApiService(module, retrofit.get(), moshi.get());
  }

  /**
   * A null from the module fails fast with a NullPointerException instead of being injected.
   */
  public static StorageBoxApiService proxyProvideStorageBoxApiService(NetworkApiModule instance,
      K retrofit, V moshi) {
    return Preconditions.<StorageBoxApiService>checkNotNull(
        instance.provideStorageBoxApiService(retrofit, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
