/*
 * Supplies LiveTvApiService from an OkHttpClient by calling
 * NetworkApiModule.provideLiveTvApiService. get() forwards to provideInstance, which resolves the
 * client and passes it to proxyProvideLiveTvApiService, where the module builds the service and a
 * null result becomes a NullPointerException.
 */
package app.di.provider;

import com.peldenix.gdny.repository.livetv.LiveTvApiService;

import javax.inject.Provider;

public final class ProvideLiveTvApiServiceFactory implements dagger.internal.Factory<LiveTvApiService> {
  private final NetworkApiModule module;

  /**
   * The only dependency besides the module; unlike the Moshi-taking API service factories beside
   * it, no Moshi provider is held.
   */
  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public ProvideLiveTvApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LiveTvApiService get() {
    return provideInstance(module, clientProvider);
  }

  public static LiveTvApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    // clientProvider is queried here on each call, so a fresh or scoped value comes from that
    // provider.
    return proxyProvideLiveTvApiService(module, clientProvider.get());
  }

  public static ProvideLiveTvApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    // The static create and the constructor produce identical factories; create is the static
    // entry point.
    return new ProvideLiveTvApiServiceFactory(module, clientProvider);
  }

  public static LiveTvApiService proxyProvideLiveTvApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient client) {
    LiveTvApiService service = instance.provideLiveTvApiService(client);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
