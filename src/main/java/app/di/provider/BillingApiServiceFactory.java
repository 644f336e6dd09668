/*
 * Supplies BillingApiService objects: each get resolves an OkHttpClient and a Moshi, then asks
 * NetworkApiModule.provideBillingApiService to build the service from them. Construction only
 * stores the module and the two providers; nothing is resolved until get or provideInstance runs.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.billing.BillingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BillingApiServiceFactory implements Factory<BillingApiService> {
  private final NetworkApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;

  public BillingApiServiceFactory(
      NetworkApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BillingApiService get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  /**
   * Both providers are read on every call, so each request may get a new service built on whatever
   * client and Moshi those providers return.
   */
  public static BillingApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return proxyProvideBillingApiService(module, clientProvider.get(), moshiProvider.get());
  }

  public static BillingApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new BillingApiServiceFactory(module, clientProvider, moshiProvider);
  }

  public static BillingApiService proxyProvideBillingApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    // checkNotNull turns a null module result into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideBillingApiService(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
