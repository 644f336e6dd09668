package app.di.provider;

import com.squareup.moshi.V;
import com.peldenix.gdny.repository.tutor.TutorApiService;

import javax.inject.Provider;

import d.a.c_2;
import d.a.g_2;
import i.K;

/**
 * Factory that builds a TutorApiService from the module, given the K and V instances supplied by
 * the two providers.
 */
public final class TutorApiServiceFactory implements c_2<TutorApiService> {
  private final NetworkApiModule module;

  private final Provider<K> retrofitProvider;

  private final Provider<V> moshiProvider;

  public TutorApiServiceFactory(NetworkApiModule module, Provider<K> retrofitProvider,
      Provider<V> moshiProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TutorApiService get() {
    return provideInstance(module, retrofitProvider, moshiProvider);
  }

  public static TutorApiService provideInstance(NetworkApiModule module,
      Provider<K> retrofitProvider, Provider<V> moshiProvider) {
    // Each get() pulls both instances afresh from their providers; any sharing comes only from how
    // those providers are scoped.
    return proxyProvideTutorApiService(module, retrofitProvider.get(), moshiProvider.get());
  }

  public static TutorApiServiceFactory create(NetworkApiModule module,
      Provider<K> retrofitProvider, Provider<V> moshiProvider) {
    return new TutorApiServiceFactory(module, retrofitProvider, moshiProvider);
  }

  public static TutorApiService proxyProvideTutorApiService(NetworkApiModule instance,
      K retrofit, V moshi) {
    // A null result from provideTutorApiService throws here with the message below.
    return g_2.checkNotNull(instance.provideTutorApiService(retrofit, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
