/*
 * Supplies NotificationApiService through NetworkApiModule.provideNotificationApiService, feeding
 * it an OkHttpClient and a Moshi instance resolved at call time. get() forwards the stored
 * providers to provideInstance, which fetches the client first and then Moshi before calling the
 * static proxy; the proxy runs the module method and rejects a null service. Nothing is cached
 * here, so each get() makes the module build again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.profile.NotificationApiService;

import javax.inject.Provider;

/**
 * Factory for the NotificationApiService binding of NetworkApiModule, built from clientProvider
 * and moshiProvider.
 */
public final class ProvideNotificationApiServiceFactory implements dagger.internal.Factory<NotificationApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * Stores the three arguments without calling any provider.
   */
  public ProvideNotificationApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NotificationApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static NotificationApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    // If either provider throws, the module method is never reached.
    return proxyProvideNotificationApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static ProvideNotificationApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new ProvideNotificationApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Static entry for callers that already hold the client value.
   */
  public static NotificationApiService proxyProvideNotificationApiService(
      NetworkApiModule instance, okhttp3.OkHttpClient client, com.squareup.moshi.Moshi moshi) {
    NotificationApiService service = instance.provideNotificationApiService(client, moshi);
    // A null service throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
