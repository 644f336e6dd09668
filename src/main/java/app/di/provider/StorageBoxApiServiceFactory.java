/*
 * Produces a StorageBoxApiService from an OkHttpClient and a Moshi supplied by providers, via
 * NetworkApiModule.provideStorageBoxApiService. get() delegates to provideInstance, which resolves
 * both providers on each call, and the proxy method checks the module result for null.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.storageBox.StorageBoxApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class StorageBoxApiServiceFactory implements Factory<StorageBoxApiService> {
  /**
   * The module that performs the construction; final, so every get() calls the same object.
   */
  private final NetworkApiModule module;

  private final Provider<OkHttpClient> client;

  private final Provider<Moshi> moshi;

  public StorageBoxApiServiceFactory(NetworkApiModule module, Provider<OkHttpClient> client,
      Provider<Moshi> moshi) {
    this.module = module;
    this.client = client;
    this.moshi = moshi;
  }

  @Override
  public StorageBoxApiService get() {
    return provideInstance(module, client, moshi);
  }

  public static StorageBoxApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> client, Provider<Moshi> moshi) {
    return new StorageBoxApiServiceFactory(module, client, moshi);
  }

  /**
   * The client is resolved before Moshi, and both are resolved again on every call to this method.
   */
  public static StorageBoxApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> client, Provider<Moshi> moshi) {
    return proxyProvideStorageBoxApiService(module, client.get(), moshi.get());
  }

  public static StorageBoxApiService proxyProvideStorageBoxApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    // A null module result raises a NullPointerException with the message below, so get() never
    // returns null.
    return Preconditions.<StorageBoxApiService>checkNotNull(
        instance.provideStorageBoxApiService(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
