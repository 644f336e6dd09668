package app.di.provider;

import com.peldenix.gdny.repository.login.LoginApiService;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

/**
 * Factory for the LoginApiService binding of NetworkApiModule. It builds from clientProvider and
 * Moshi on every call, with no caching.
 */
public final class ProvideLoginApiServiceFactory implements dagger.internal.Factory<LoginApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ProvideLoginApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoginApiService get() {
    // Any reuse of the service comes from a scope around this factory, not from the factory
    // itself.
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static LoginApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    // clientProvider is read before moshiProvider. A failure in either stops the call before the
    // module runs.
    return proxyProvideLoginApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static ProvideLoginApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new ProvideLoginApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies.
   */
  public static LoginApiService proxyProvideLoginApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient client, Moshi moshi) {
    LoginApiService service = instance.provideLoginApiService(client, moshi);
    // The result of this non-nullable provider method is checked before it is returned.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
