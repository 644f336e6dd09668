/*
 * Supplies ChannelApiService objects built by NetworkApiModule.provideChannelApiService from an
 * OkHttpClient and a Moshi. Both come from providers stored at construction; get resolves them
 * through provideInstance and then calls proxyProvideChannelApiService, which guards against a
 * null service.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.channel.ChannelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChannelApiServiceFactory implements Factory<ChannelApiService> {
  private final NetworkApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers without calling them, so creating the factory builds no client or Moshi.
   */
  public ChannelApiServiceFactory(
      NetworkApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChannelApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  public static ChannelApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return proxyProvideChannelApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static ChannelApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ChannelApiServiceFactory(module, clientProvider, moshiProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws NullPointerException with the
   * message shown instead of injecting null.
   */
  public static ChannelApiService proxyProvideChannelApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideChannelApiService(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
