package app.di.provider;

import com.peldenix.gdny.repository.user.UserApiService;

import javax.inject.Provider;

/**
 * Builds the user API service from a client and a Moshi instance, both fetched on each get().
 */
public final class UserApiServiceFactory implements d.a.c_2<UserApiService> {
  private final NetworkApiModule module;

  private final Provider<i.K> clientProvider;

  private final Provider<com.squareup.moshi.V> moshiProvider;

  public UserApiServiceFactory(NetworkApiModule module, Provider<i.K> clientProvider,
      Provider<com.squareup.moshi.V> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserApiService get() {
    // No caching; every call asks the module again.
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static UserApiService provideInstance(NetworkApiModule module,
      Provider<i.K> clientProvider, Provider<com.squareup.moshi.V> moshiProvider) {
    // Client is fetched before Moshi, matching argument order.
    return proxyProvideUserApiService(module, clientProvider.get(), moshiProvider.get());
  }

  /**
   * Static factory so callers need not use the constructor directly.
   */
  public static UserApiServiceFactory create(NetworkApiModule module,
      Provider<i.K> clientProvider, Provider<com.squareup.moshi.V> moshiProvider) {
    return new UserApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Direct module call; a null result is rejected before it can spread.
   */
  public static UserApiService proxyProvideUserApiService(NetworkApiModule instance,
      i.K client, com.squareup.moshi.V moshi) {
    UserApiService service = instance.provideUserApiService(client, moshi);
    // A null service throws here with this message.
    d.a.g_2.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
