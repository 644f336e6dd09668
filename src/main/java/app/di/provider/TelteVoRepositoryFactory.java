/*
 * Supplies a TelteVoRepository by delegating to RepositoryModule.provideTelteVoRepository with
 * three TelteVo services, an AwsS3ApiService and a GetGdnyAccountInteractor. Control runs from
 * get() to the static provideInstance, which resolves the providers, and then to
 * proxyProvideTelteVoRepository, which calls the module and rejects null. The static methods can
 * be used without a factory object, and the factory itself holds no built repository.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.photo_qna.TelteVoApiService;
import com.peldenix.gdny.repository.photo_qna.TelteVoAwsApiService;
import com.peldenix.gdny.repository.photo_qna.TelteVoRankingApiService;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a TelteVoRepository through RepositoryModule, resolving all five dependencies afresh on
 * every get() call.
 */
public final class TelteVoRepositoryFactory implements Factory<TelteVoRepository> {
  /**
   * Module whose provideTelteVoRepository method performs the construction; it is fixed for the
   * factory's lifetime.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Each service provider is read once per get(); whether repeated reads return the same object
   * depends on how it is scoped.
   */
  private final Provider<TelteVoApiService> telteVoApiServiceProvider;

  private final Provider<TelteVoRankingApiService> telteVoRankingApiServiceProvider;

  private final Provider<TelteVoAwsApiService> telteVoAwsApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  /**
   * Account interactor provider, resolved last in provideInstance.
   */
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  /**
   * Stores the six references exactly as received, with no null checks; a null provider only fails
   * when get() reaches it.
   */
  public TelteVoRepositoryFactory(RepositoryModule repositoryModule,
      Provider<TelteVoApiService> telteVoApiServiceProvider,
      Provider<TelteVoRankingApiService> telteVoRankingApiServiceProvider,
      Provider<TelteVoAwsApiService> telteVoAwsApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.telteVoApiServiceProvider = telteVoApiServiceProvider;
    this.telteVoRankingApiServiceProvider = telteVoRankingApiServiceProvider;
    this.telteVoAwsApiServiceProvider = telteVoAwsApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public TelteVoRepository get() {
    // Passes the fields through unchanged, so this factory and the static provideInstance produce
    // the same result for the same inputs.
    return provideInstance(repositoryModule, telteVoApiServiceProvider, telteVoRankingApiServiceProvider, telteVoAwsApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Static counterpart of the constructor; every call yields a separate factory wrapping the same
   * references.
   */
  public static TelteVoRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<TelteVoApiService> telteVoApiServiceProvider,
      Provider<TelteVoRankingApiService> telteVoRankingApiServiceProvider,
      Provider<TelteVoAwsApiService> telteVoAwsApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new TelteVoRepositoryFactory(repositoryModule, telteVoApiServiceProvider, telteVoRankingApiServiceProvider, telteVoAwsApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static TelteVoRepository provideInstance(RepositoryModule repositoryModule,
      Provider<TelteVoApiService> telteVoApiServiceProvider,
      Provider<TelteVoRankingApiService> telteVoRankingApiServiceProvider,
      Provider<TelteVoAwsApiService> telteVoAwsApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Java evaluates the arguments left to right: TelteVoApiService, ranking service, TelteVo AWS
    // service, AwsS3ApiService, then the interactor; if one provider throws, the later ones and
    // the module call are skipped.
    return proxyProvideTelteVoRepository(repositoryModule, telteVoApiServiceProvider.get(), telteVoRankingApiServiceProvider.get(), telteVoAwsApiServiceProvider.get(), awsS3ApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static TelteVoRepository proxyProvideTelteVoRepository(RepositoryModule instance,
      TelteVoApiService telteVoApiService, TelteVoRankingApiService telteVoRankingApiService,
      TelteVoAwsApiService telteVoAwsApiService, AwsS3ApiService awsS3ApiService,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // The argument order must match provideTelteVoRepository's parameters; the five types differ,
    // so a swap would fail to compile.
    TelteVoRepository result = instance.provideTelteVoRepository(telteVoApiService, telteVoRankingApiService, telteVoAwsApiService, awsS3ApiService, getGdnyAccountInteractor);
    // A null from the module becomes a NullPointerException with this message, so get() never
    // hands null to a consumer.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
