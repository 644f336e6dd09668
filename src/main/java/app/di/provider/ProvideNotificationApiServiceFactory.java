package app.di.provider;

import com.peldenix.gdny.repository.profile.NotificationApiService;

import javax.inject.Provider;

/**
 * Factory for the NotificationApiService binding of NetworkApiModule. Unlike most sibling API
 * factories it takes no Moshi, only retrofitProvider.
 */
public final class ProvideNotificationApiServiceFactory implements dagger.internal.Factory<NotificationApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> retrofitProvider;

  public ProvideNotificationApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    // Nothing is cached, so each call builds the service through the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static NotificationApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> retrofitProvider) {
    return proxyProvideNotificationApiService(module, retrofitProvider.get());
  }

  public static ProvideNotificationApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> retrofitProvider) {
    return new ProvideNotificationApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry for callers that already hold the retrofit value.
   */
  public static NotificationApiService proxyProvideNotificationApiService(
      NetworkApiModule instance, okhttp3.OkHttpClient retrofit) {
    NotificationApiService service = instance.provideNotificationApiService(retrofit);
    // The result of this non-nullable provider method is checked before it is returned.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
