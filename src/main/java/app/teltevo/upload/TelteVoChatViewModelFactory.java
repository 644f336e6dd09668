/*
 * get and provideInstance read the repository provider once per call and return a new
 * TelteVoChatViewModel each time; create wraps the provider, and newTelteVoChatViewModel takes a
 * repository directly.
 */
package app.teltevo.upload;

import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TelteVoChatViewModel from a single repository provider.
 */
public final class TelteVoChatViewModelFactory
    implements Factory<TelteVoChatViewModel> {
  private final Provider<TelteVoRepository> telteVoRepositoryProvider;

  public TelteVoChatViewModelFactory(
      Provider<TelteVoRepository> telteVoRepositoryProvider) {
    this.telteVoRepositoryProvider = telteVoRepositoryProvider;
  }

  @Override
  public TelteVoChatViewModel get() {
    return provideInstance(telteVoRepositoryProvider);
  }

  public static TelteVoChatViewModel provideInstance(
      Provider<TelteVoRepository> telteVoRepositoryProvider) {
    // Whether repeated calls share one repository depends on the provider's scoping; this factory
    // caches nothing.
    return new TelteVoChatViewModel(telteVoRepositoryProvider.get());
  }

  public static TelteVoChatViewModelFactory create(
      Provider<TelteVoRepository> telteVoRepositoryProvider) {
    return new TelteVoChatViewModelFactory(telteVoRepositoryProvider);
  }

  public static TelteVoChatViewModel newTelteVoChatViewModel(
      TelteVoRepository telteVoRepository) {
    return new TelteVoChatViewModel(telteVoRepository);
  }
}
