/*
 * Supplies a TwilioVoiceRepository to Dagger by taking a TwilioVoiceApiService from its provider
 * and passing it to RepositoryModule.provideTwilioAudioRepository. Calls run from get through
 * provideInstance to the proxy method, and nothing is cached, so each get asks the provider and
 * the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceApiService;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwilioVoiceRepositoryFactory implements Factory<TwilioVoiceRepository> {
  private final RepositoryModule module;

  private final Provider<TwilioVoiceApiService> twilioVoiceApiServiceProvider;

  /**
   * Keeps the module and provider as given, without null checks; a null one fails only when get
   * runs.
   */
  public TwilioVoiceRepositoryFactory(RepositoryModule module,
      Provider<TwilioVoiceApiService> twilioVoiceApiServiceProvider) {
    this.module = module;
    this.twilioVoiceApiServiceProvider = twilioVoiceApiServiceProvider;
  }

  @Override
  public TwilioVoiceRepository get() {
    // Delegates to the static path so both routes yield the same result.
    return provideInstance(module, twilioVoiceApiServiceProvider);
  }

  public static TwilioVoiceRepositoryFactory create(RepositoryModule module,
      Provider<TwilioVoiceApiService> twilioVoiceApiServiceProvider) {
    return new TwilioVoiceRepositoryFactory(module, twilioVoiceApiServiceProvider);
  }

  public static TwilioVoiceRepository provideInstance(RepositoryModule module,
      Provider<TwilioVoiceApiService> twilioVoiceApiServiceProvider) {
    // The module method reached is provideTwilioAudioRepository, while the type it yields is
    // TwilioVoiceRepository.
    return proxyProvideTwilioAudioRepository(module, twilioVoiceApiServiceProvider.get());
  }

  /**
   * Proxies {@link RepositoryModule#provideTwilioAudioRepository(TwilioVoiceApiService)}.
   */
  public static TwilioVoiceRepository proxyProvideTwilioAudioRepository(RepositoryModule instance,
      TwilioVoiceApiService twilioVoiceApiService) {
    // A null from the module becomes a NullPointerException with this message, so get never hands
    // out null.
    return Preconditions.checkNotNull(
        instance.provideTwilioAudioRepository(twilioVoiceApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
