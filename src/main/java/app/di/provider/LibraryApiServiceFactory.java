/*
 * Supplies LibraryApiService objects built by NetworkApiModule.provideLibraryApiService from an
 * OkHttpClient and a Moshi. The two providers are kept as fields and resolved only inside
 * provideInstance, which get calls before proxyProvideLibraryApiService checks the result for
 * null.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.library.LibraryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LibraryApiServiceFactory implements Factory<LibraryApiService> {
  /**
   * The module instance whose provideLibraryApiService method does the actual construction.
   */
  private final NetworkApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;

  public LibraryApiServiceFactory(
      NetworkApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LibraryApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static LibraryApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    // Both providers are read on every call, in client-then-Moshi order.
    return proxyProvideLibraryApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static LibraryApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new LibraryApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * A null service throws NullPointerException with the message shown instead of being returned.
   */
  public static LibraryApiService proxyProvideLibraryApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideLibraryApiService(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
