/*
 * Builds LoungeViewModel instances from nine providers, one for each constructor argument. get()
 * passes the stored providers to the static provideInstance, which resolves each one and calls the
 * LoungeViewModel constructor. create() is a static way to build this factory.
 * newNewSettingsViewModel builds the same view model from values the caller has already resolved.
 * Nothing is kept between calls, so every get() yields a new LoungeViewModel.
 */
package account.data;

import app.chat.client.basic.BasicClient;

import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a Provider, so an injection graph can hold this object and
 * call get() whenever a LoungeViewModel is needed; the type parameter, not the class name, tells
 * what it produces.
 */
public final class NewSettingsViewModelFactory implements Factory<LoungeViewModel> {
  /**
   * The nine provider fields are set once in the constructor and never reassigned. Their order
   * matches the LoungeViewModel constructor parameters, and every method here passes them on in
   * that order.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<GetGdnyAccountInteractor> getAccountInteractorProvider;

  private final Provider<RemoveGdnyAccountInterector> removeAccountInteractorProvider;

  /**
   * Holds a BasicClient provider under the settingsDependency name; its value fills the sixth
   * constructor slot of LoungeViewModel.
   */
  private final Provider<BasicClient> settingsDependencyProvider;

  private final Provider<TelteVoRepository> telteVoRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). A null
   * provider is accepted here and only fails with a NullPointerException when get() reaches it.
   */
  public NewSettingsViewModelFactory(
      Provider<Repository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getAccountInteractorProvider,
      Provider<RemoveGdnyAccountInterector> removeAccountInteractorProvider,
      Provider<BasicClient> settingsDependencyProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.removeAccountInteractorProvider = removeAccountInteractorProvider;
    this.settingsDependencyProvider = settingsDependencyProvider;
    this.telteVoRepositoryProvider = telteVoRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.twilioVoiceRepositoryProvider = twilioVoiceRepositoryProvider;
  }

  @Override
  public LoungeViewModel get() {
    // Delegates to the static provideInstance with the stored providers, so the instance path and
    // the static path share one construction routine.
    return provideInstance(
        repositoryProvider,
        profileRepositoryProvider,
        localRepositoryProvider,
        getAccountInteractorProvider,
        removeAccountInteractorProvider,
        settingsDependencyProvider,
        telteVoRepositoryProvider,
        billingRepositoryProvider,
        twilioVoiceRepositoryProvider);
  }

  /**
   * Does the same as the public constructor; being static, it lets callers build the factory
   * without naming the constructor.
   */
  public static NewSettingsViewModelFactory create(
      Provider<Repository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getAccountInteractorProvider,
      Provider<RemoveGdnyAccountInterector> removeAccountInteractorProvider,
      Provider<BasicClient> settingsDependencyProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider) {
    return new NewSettingsViewModelFactory(
        repositoryProvider,
        profileRepositoryProvider,
        localRepositoryProvider,
        getAccountInteractorProvider,
        removeAccountInteractorProvider,
        settingsDependencyProvider,
        telteVoRepositoryProvider,
        billingRepositoryProvider,
        twilioVoiceRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved values and bypasses the providers entirely.
   * Whenever the LoungeViewModel constructor changes, this method and provideInstance must be
   * updated together, since both call it with the same nine arguments.
   */
  public static LoungeViewModel newNewSettingsViewModel(
      Repository repository,
      ProfileRepository profileRepository,
      LocalRepository localRepository,
      GetGdnyAccountInteractor getAccountInteractor,
      RemoveGdnyAccountInterector removeAccountInteractor,
      BasicClient settingsDependency,
      TelteVoRepository telteVoRepository,
      BillingRepository billingRepository,
      TwilioVoiceRepository twilioVoiceRepository) {
    return new LoungeViewModel(
        repository,
        profileRepository,
        localRepository,
        getAccountInteractor,
        removeAccountInteractor,
        settingsDependency,
        telteVoRepository,
        billingRepository,
        twilioVoiceRepository);
  }

  /**
   * Calls get() once on each provider, left to right as Java evaluates arguments, so dependencies
   * are resolved in constructor order. An exception from any provider stops construction before
   * LoungeViewModel is created. Whether two calls share a dependency depends on what each provider
   * returns.
   */
  public static LoungeViewModel provideInstance(
      Provider<Repository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getAccountInteractorProvider,
      Provider<RemoveGdnyAccountInterector> removeAccountInteractorProvider,
      Provider<BasicClient> settingsDependencyProvider,
      Provider<TelteVoRepository> telteVoRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider) {
    return new LoungeViewModel(
        repositoryProvider.get(),
        profileRepositoryProvider.get(),
        localRepositoryProvider.get(),
        getAccountInteractorProvider.get(),
        removeAccountInteractorProvider.get(),
        settingsDependencyProvider.get(),
        telteVoRepositoryProvider.get(),
        billingRepositoryProvider.get(),
        twilioVoiceRepositoryProvider.get());
  }
}
