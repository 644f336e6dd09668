/*
 * Supplies TwilioVoiceApiService to Dagger by resolving an OkHttpClient from its provider and
 * passing it to NetworkApiModule.provideTwilioAudioApiService. This factory takes no Moshi
 * provider, so the module method receives only the client.
 */
package app.di.provider;

import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceApiService;

import javax.inject.Provider;

public final class TwilioVoiceApiServiceFactory implements dagger.internal.Factory<TwilioVoiceApiService> {
  private final NetworkApiModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public TwilioVoiceApiServiceFactory(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TwilioVoiceApiService get() {
    return provideInstance(module, clientProvider);
  }

  public static TwilioVoiceApiService provideInstance(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    // The provider is consulted on every call; whether the client is shared depends on that
    // provider.
    return proxyProvideTwilioAudioApiService(module, clientProvider.get());
  }

  public static TwilioVoiceApiServiceFactory create(NetworkApiModule module,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    return new TwilioVoiceApiServiceFactory(module, clientProvider);
  }

  /**
   * Calls the module's provideTwilioAudioApiService and throws NullPointerException with the
   * message below if the result is null.
   */
  public static TwilioVoiceApiService proxyProvideTwilioAudioApiService(NetworkApiModule instance,
      okhttp3.OkHttpClient client) {
    TwilioVoiceApiService service = instance.provideTwilioAudioApiService(client);
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
