/*
 * Produces BoardApiService objects for injection by combining an OkHttpClient and a Moshi taken
 * from providers with NetworkApiModule.provideBoardApiService. The instance method get and the
 * static provideInstance give the same result; the static form lets callers pass providers without
 * building a factory.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.user.BoardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BoardApiServiceFactory implements Factory<BoardApiService> {
  private final NetworkApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;

  public BoardApiServiceFactory(
      NetworkApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BoardApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static BoardApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    // Arguments are evaluated left to right, so the client provider is read before the Moshi
    // provider.
    return proxyProvideBoardApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static BoardApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new BoardApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Taking the module instance as a parameter keeps this usable without a factory; a null result
   * throws NullPointerException.
   */
  public static BoardApiService proxyProvideBoardApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideBoardApiService(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
