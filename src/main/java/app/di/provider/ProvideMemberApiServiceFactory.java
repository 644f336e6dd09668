/*
 * Supplies MemberApiService through NetworkApiModule.provideMemberApiService, with the
 * OkHttpClient and Moshi taken from the two providers stored at construction. get() forwards to
 * provideInstance, which resolves both values and hands them to proxyProvideMemberApiService; that
 * method calls the module and turns a null result into a NullPointerException.
 */
package app.di.provider;

import com.peldenix.gdny.repository.member.MemberApiService;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

/**
 * Factory for the MemberApiService binding of NetworkApiModule. It builds from clientProvider
 * and Moshi on every call, with no caching.
 */
public final class ProvideMemberApiServiceFactory implements dagger.internal.Factory<MemberApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The constructor only stores its arguments and touches no provider, so building the factory
   * never triggers client or Moshi creation.
   */
  public ProvideMemberApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MemberApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static MemberApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    // clientProvider is read before moshiProvider. A failure in either stops the call before the
    // module runs.
    return proxyProvideMemberApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static ProvideMemberApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new ProvideMemberApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Static entry for callers that already hold a client and Moshi; it skips the providers but
   * keeps the null check.
   */
  public static MemberApiService proxyProvideMemberApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient client, Moshi moshi) {
    MemberApiService service = instance.provideMemberApiService(client, moshi);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
