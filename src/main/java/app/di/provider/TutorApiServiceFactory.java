/*
 * Builds a TutorApiService for Dagger. Each get() takes an OkHttpClient and a Moshi from their
 * providers and passes them to NetworkApiModule.provideTutorApiService. The static create and
 * provideInstance methods expose the same construction without needing a factory instance. A null
 * service from the module becomes an exception rather than a return value.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.tutor.TutorApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class TutorApiServiceFactory implements Factory<TutorApiService> {
  private final NetworkApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public TutorApiServiceFactory(NetworkApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TutorApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static TutorApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    // The client and Moshi are fetched on every call, not once when the factory is built.
    return proxyProvideTutorApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static TutorApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new TutorApiServiceFactory(module, clientProvider, moshiProvider);
  }

  public static TutorApiService proxyProvideTutorApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideTutorApiService(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
