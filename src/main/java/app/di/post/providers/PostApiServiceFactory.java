package app.di.post.providers;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.post.PostApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Builds PostApiService from the OkHttpClient and Moshi providers; both are resolved on each get(), so
 * scoping is decided by those providers, not here.
 */
public final class PostApiServiceFactory implements Factory<PostApiService> {
  private final PostModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public PostApiServiceFactory(PostModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static PostApiServiceFactory create(PostModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new PostApiServiceFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static PostApiService provideInstance(PostModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    // Providers are resolved in argument order, okHttpClient first, then moshi, before the module
    // method runs.
    return proxyProvidePostApiService(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static PostApiService proxyProvidePostApiService(PostModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // Null from providePostApiService throws at injection time rather than surfacing later as a
    // failed call.
    return Preconditions.checkNotNull(instance.providePostApiService(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostApiService get() {
    return provideInstance(module, okHttpClientProvider, moshiProvider);
  }
}
