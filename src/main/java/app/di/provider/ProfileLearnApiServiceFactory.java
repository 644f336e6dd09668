/*
 * Produces a ProfileLearnApiService from an OkHttpClient and a Moshi supplied by providers, via
 * NetworkApiModule.provideProfileLearnApiService. get() delegates to provideInstance, which
 * resolves both providers on each call, and the proxy method checks the module result for null.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.profile.ProfileLearnApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ProfileLearnApiServiceFactory implements Factory<ProfileLearnApiService> {
  /**
   * The module that performs the construction; final, so every get() calls the same object.
   */
  private final NetworkApiModule module;

  private final Provider<OkHttpClient> client;

  private final Provider<Moshi> moshi;

  public ProfileLearnApiServiceFactory(NetworkApiModule module, Provider<OkHttpClient> client,
      Provider<Moshi> moshi) {
    this.module = module;
    this.client = client;
    this.moshi = moshi;
  }

  @Override
  public ProfileLearnApiService get() {
    return provideInstance(module, client, moshi);
  }

  public static ProfileLearnApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> client, Provider<Moshi> moshi) {
    return new ProfileLearnApiServiceFactory(module, client, moshi);
  }

  /**
   * The client is resolved before Moshi, and both are resolved again on every call to this method.
   */
  public static ProfileLearnApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> client, Provider<Moshi> moshi) {
    return proxyProvideProfileLearnApiService(module, client.get(), moshi.get());
  }

  public static ProfileLearnApiService proxyProvideProfileLearnApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    // A null module result raises a NullPointerException with the message below, so get() never
    // returns null.
    return Preconditions.<ProfileLearnApiService>checkNotNull(
        instance.provideProfileLearnApiService(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
