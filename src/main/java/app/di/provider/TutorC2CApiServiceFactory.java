package app.di.provider;

import com.peldenix.gdny.repository.tutor.TutorC2CAPpiService;

import javax.inject.Provider;

/**
 * Builds the tutor API service from a client and a Moshi instance, both fetched on each get().
 */
public final class TutorC2CApiServiceFactory implements d.a.c_2<TutorC2CAPpiService> {
  private final NetworkApiModule module;

  private final Provider<i.K> serviceProvider;

  private final Provider<com.squareup.moshi.V> moshiProvider;

  public TutorC2CApiServiceFactory(NetworkApiModule module,
      Provider<i.K> serviceProvider, Provider<com.squareup.moshi.V> moshiProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TutorC2CAPpiService get() {
    // No caching; every call asks the module again.
    return provideInstance(module, serviceProvider, moshiProvider);
  }

  public static TutorC2CAPpiService provideInstance(NetworkApiModule module,
      Provider<i.K> serviceProvider, Provider<com.squareup.moshi.V> moshiProvider) {
    // Client is fetched before Moshi, matching argument order.
    return proxyProvideTutorC2CApiService(module, serviceProvider.get(), moshiProvider.get());
  }

  /**
   * Static factory so callers need not use the constructor directly.
   */
  public static TutorC2CApiServiceFactory create(NetworkApiModule module,
      Provider<i.K> serviceProvider, Provider<com.squareup.moshi.V> moshiProvider) {
    return new TutorC2CApiServiceFactory(module, serviceProvider, moshiProvider);
  }

  /**
   * Direct call into the module; a null result is rejected before it can spread.
   */
  public static TutorC2CAPpiService proxyProvideTutorC2CApiService(NetworkApiModule instance,
      i.K service, com.squareup.moshi.V moshi) {
    TutorC2CAPpiService apiService = instance.provideTutorC2CApiService(service, moshi);
    // A null service throws here with this message.
    d.a.g_2.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
