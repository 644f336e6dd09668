/*
 * Produces a ProfileAskApiService from an OkHttpClient and a Moshi supplied by providers, via
 * NetworkApiModule.provideProfileAskApiService. get() delegates to provideInstance, which resolves
 * both providers on each call, and the proxy method checks the module result for null.
 */
package app.di.provider;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.profile.ProfileAskApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ProfileAskApiServiceFactory implements Factory<ProfileAskApiService> {
  /**
   * The module that performs the construction; final, so every get() calls the same object.
   */
  private final NetworkApiModule module;

  private final Provider<OkHttpClient> client;

  private final Provider<Moshi> moshi;

  public ProfileAskApiServiceFactory(NetworkApiModule module, Provider<OkHttpClient> client,
      Provider<Moshi> moshi) {
    this.module = module;
    this.client = client;
    this.moshi = moshi;
  }

  @Override
  public ProfileAskApiService get() {
    return provideInstance(module, client, moshi);
  }

  public static ProfileAskApiServiceFactory create(NetworkApiModule module,
      Provider<OkHttpClient> client, Provider<Moshi> moshi) {
    return new ProfileAskApiServiceFactory(module, client, moshi);
  }

  /**
   * The client is resolved before Moshi, and both are resolved again on every call to this method.
   */
  public static ProfileAskApiService provideInstance(NetworkApiModule module,
      Provider<OkHttpClient> client, Provider<Moshi> moshi) {
    return proxyProvideProfileAskApiService(module, client.get(), moshi.get());
  }

  public static ProfileAskApiService proxyProvideProfileAskApiService(NetworkApiModule instance,
      OkHttpClient client, Moshi moshi) {
    // A null module result raises a NullPointerException with the message below, so get() never
    // returns null.
    return Preconditions.<ProfileAskApiService>checkNotNull(
        instance.provideProfileAskApiService(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
