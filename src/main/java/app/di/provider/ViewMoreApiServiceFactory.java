/*
 * Supplies a ViewMoreApiService by passing an okhttp3 client and a Moshi instance to
 * NetworkApiModule.provideViewMoreApiService. get() forwards to the static provideInstance, which
 * resolves both providers and calls proxyProvideViewMoreApiService, where the module runs and its
 * result is checked for null.
 */
package app.di.provider;

import com.peldenix.gdny.repository.viewmore.ViewMoreApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ViewMoreApiService through NetworkApiModule from the okhttp3.OkHttpClient client and the Moshi V instance,
 * with no caching of the result.
 */
public final class ViewMoreApiServiceFactory implements Factory<ViewMoreApiService> {
  /**
   * Module whose provideViewMoreApiService builds the service; the field keeps the name
   * viewMoreModule though its type is NetworkApiModule.
   */
  private final NetworkApiModule viewMoreModule;

  /**
   * Read on every get(); whether the same client is reused depends on how that binding is scoped.
   */
  private final Provider<okhttp3.OkHttpClient> apiClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * Stores the references without checking them; a null provider only fails once get() calls it.
   */
  public ViewMoreApiServiceFactory(NetworkApiModule viewMoreModule,
      Provider<okhttp3.OkHttpClient> apiClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.viewMoreModule = viewMoreModule;
    this.apiClientProvider = apiClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ViewMoreApiService get() {
    return provideInstance(viewMoreModule, apiClientProvider, moshiProvider);
  }

  /**
   * Static counterpart of the constructor, returning a new factory per call.
   */
  public static ViewMoreApiServiceFactory create(NetworkApiModule viewMoreModule,
      Provider<okhttp3.OkHttpClient> apiClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new ViewMoreApiServiceFactory(viewMoreModule, apiClientProvider, moshiProvider);
  }

  public static ViewMoreApiService provideInstance(NetworkApiModule viewMoreModule,
      Provider<okhttp3.OkHttpClient> apiClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    // The client is resolved before the Moshi instance by Java's left-to-right argument order; if
    // either throws, the module is not called.
    return proxyProvideViewMoreApiService(viewMoreModule, apiClientProvider.get(), moshiProvider.get());
  }

  public static ViewMoreApiService proxyProvideViewMoreApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient apiClient, com.squareup.moshi.Moshi moshi) {
    ViewMoreApiService result = instance.provideViewMoreApiService(apiClient, moshi);
    // A null service from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
