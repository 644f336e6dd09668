/*
 * Supplies ApiService objects by resolving an OkHttpClient and a Moshi from their providers and
 * passing both to NetworkApiModule.provideApiService. get hands off to the static provideInstance,
 * which feeds proxyProvideApiService; that last step rejects a null result with Dagger's
 * Preconditions.checkNotNull.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.legacy.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;

  public ApiServiceFactory(
      NetworkApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  /**
   * Resolves both providers on every call, so the same client and Moshi come back only if those
   * providers cache them.
   */
  public static ApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return proxyProvideApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static ApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Throws NullPointerException with the message shown if the module returns null.
   */
  public static ApiService proxyProvideApiService(NetworkApiModule instance, OkHttpClient client,
      Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideApiService(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
