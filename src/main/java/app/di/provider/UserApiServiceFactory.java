/*
 * Builds UserApiService for Dagger: the OkHttpClient and Moshi providers are resolved in that
 * order, and their results go to NetworkApiModule.provideUserApiService, whose return value must
 * be non-null. get() and the static provideInstance share this path, while create() only wraps the
 * constructor.
 */
package app.di.provider;

import com.peldenix.gdny.repository.user.UserApiService;

import javax.inject.Provider;

public final class UserApiServiceFactory implements dagger.internal.Factory<UserApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() or provideInstance
   * runs.
   */
  public UserApiServiceFactory(NetworkApiModule module, Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static UserApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return proxyProvideUserApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static UserApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new UserApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Accepts already-resolved instances, so it can be called without providers; a null result still
   * throws NullPointerException.
   */
  public static UserApiService proxyProvideUserApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient client, com.squareup.moshi.Moshi moshi) {
    UserApiService service = instance.provideUserApiService(client, moshi);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
