/*
 * Creates the TutorC2CAPpiService for Dagger by passing an OkHttpClient and a Moshi instance, each
 * drawn from its own provider, to NetworkApiModule.provideTutorC2CApiService. get() routes through
 * the static provideInstance, which resolves both providers on every call; the module's result is
 * then null-checked.
 */
package app.di.provider;

import com.peldenix.gdny.repository.tutor.TutorC2CAPpiService;

import javax.inject.Provider;

public final class TutorC2CApiServiceFactory implements dagger.internal.Factory<TutorC2CAPpiService> {
  private final NetworkApiModule module;

  /**
   * Supplies the OkHttpClient that the module receives as its first argument; this provider is
   * resolved before moshiProvider.
   */
  private final Provider<okhttp3.OkHttpClient> serviceProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public TutorC2CApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> serviceProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TutorC2CAPpiService get() {
    return provideInstance(module, serviceProvider, moshiProvider);
  }

  public static TutorC2CAPpiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> serviceProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return proxyProvideTutorC2CApiService(module, serviceProvider.get(), moshiProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static TutorC2CApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> serviceProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new TutorC2CApiServiceFactory(module, serviceProvider, moshiProvider);
  }

  public static TutorC2CAPpiService proxyProvideTutorC2CApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient service, com.squareup.moshi.Moshi moshi) {
    TutorC2CAPpiService apiService = instance.provideTutorC2CApiService(service, moshi);
    // Throws NullPointerException for a null service rather than returning it.
    dagger.internal.Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
