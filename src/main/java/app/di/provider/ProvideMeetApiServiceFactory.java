package app.di.provider;

import com.peldenix.gdny.repository.meet.MeetApiService;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

/**
 * Factory for the MeetApiService binding of NetworkApiModule. It builds from clientProvider and
 * Moshi on every call, with no caching.
 */
public final class ProvideMeetApiServiceFactory implements dagger.internal.Factory<MeetApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ProvideMeetApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MeetApiService get() {
    // Any reuse of the service comes from a scope around this factory, not from the factory
    // itself.
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static MeetApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    // clientProvider is read before moshiProvider. A failure in either stops the call before the
    // module runs.
    return proxyProvideMeetApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static ProvideMeetApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new ProvideMeetApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies.
   */
  public static MeetApiService proxyProvideMeetApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient client, Moshi moshi) {
    MeetApiService service = instance.provideMeetApiService(client, moshi);
    // The result of this non-nullable provider method is checked before it is returned.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
