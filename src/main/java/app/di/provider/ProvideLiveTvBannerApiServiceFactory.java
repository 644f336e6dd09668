/*
 * Produces a BannerApiService through NetworkApiModule.provideLiveTvBannerApiService. Calls flow
 * get, then provideInstance, then proxyProvideLiveTvBannerApiService: the first forwards the
 * stored providers, the second resolves both values, the third calls the module and rejects null.
 * Every get() repeats the whole path, so the module is asked for a service each time.
 */
package app.di.provider;

import com.peldenix.gdny.repository.banner.BannerApiService;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

/**
 * Factory for the BannerApiService binding of NetworkApiModule, built from clientProvider and a
 * Moshi instance.
 */
public final class ProvideLiveTvBannerApiServiceFactory implements dagger.internal.Factory<BannerApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  /**
   * Moshi is supplied separately from the client and passed straight to the module alongside it.
   */
  private final Provider<Moshi> moshiProvider;

  public ProvideLiveTvBannerApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BannerApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static BannerApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    // clientProvider is read before moshiProvider. A failure in either stops the call before the
    // module runs.
    return proxyProvideLiveTvBannerApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static ProvideLiveTvBannerApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new ProvideLiveTvBannerApiServiceFactory(module, clientProvider, moshiProvider);
  }

  public static BannerApiService proxyProvideLiveTvBannerApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient client, Moshi moshi) {
    BannerApiService service = instance.provideLiveTvBannerApiService(client, moshi);
    // A null from the module raises NullPointerException with this message rather than being
    // returned.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
