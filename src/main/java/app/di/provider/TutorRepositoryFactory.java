/*
 * Supplies a TutorRepository to Dagger by pulling a TutorApiService, a TutorC2CAPpiService, an
 * AwsS3ApiService and a GetGdnyAccountInteractor from their providers and passing them, in that
 * order, to RepositoryModule.provideTutorRepository. Calls run from get through provideInstance to
 * proxyProvideTutorRepository, so the instance and static routes share one body. Nothing is
 * cached: each get resolves all four providers and calls the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.tutor.TutorApiService;
import com.peldenix.gdny.repository.tutor.TutorC2CAPpiService;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorRepositoryFactory implements Factory<TutorRepository> {
  /**
   * Module whose provideTutorRepository makes each result; the same module object serves every
   * call.
   */
  private final RepositoryModule module;

  private final Provider<TutorApiService> tutorApiServiceProvider;

  /**
   * Provider of the TutorC2CAPpiService, passed to the module as its second argument, after the
   * TutorApiService.
   */
  private final Provider<TutorC2CAPpiService> tutorC2CApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> accountInteractorProvider;

  /**
   * Keeps the module and the four providers as given, without null checks, so a null argument
   * fails only when get first runs.
   */
  public TutorRepositoryFactory(RepositoryModule module,
      Provider<TutorApiService> tutorApiServiceProvider,
      Provider<TutorC2CAPpiService> tutorC2CApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.tutorApiServiceProvider = tutorApiServiceProvider;
    this.tutorC2CApiServiceProvider = tutorC2CApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public TutorRepository get() {
    // Uses the providers held by this instance, so each call can receive fresh dependencies if the
    // providers give them.
    return provideInstance(module, tutorApiServiceProvider, tutorC2CApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  /**
   * Static entry point that only wraps the constructor; no provider is touched until get runs.
   */
  public static TutorRepositoryFactory create(RepositoryModule module,
      Provider<TutorApiService> tutorApiServiceProvider,
      Provider<TutorC2CAPpiService> tutorC2CApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    return new TutorRepositoryFactory(module, tutorApiServiceProvider, tutorC2CApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  public static TutorRepository provideInstance(RepositoryModule module,
      Provider<TutorApiService> tutorApiServiceProvider,
      Provider<TutorC2CAPpiService> tutorC2CApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    // Arguments are evaluated left to right, so the providers are asked in the order tutor
    // service, C2C service, S3 service, account interactor; an exception from any of them stops
    // the call before the module is reached. The parameter order here must match
    // provideTutorRepository, since the two tutor services are separate types but sit side by
    // side.
    return proxyProvideTutorRepository(module, tutorApiServiceProvider.get(), tutorC2CApiServiceProvider.get(), awsS3ApiServiceProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Proxies {@link RepositoryModule#provideTutorRepository(TutorApiService, TutorC2CAPpiService, AwsS3ApiService, GetGdnyAccountInteractor)}.
   */
  public static TutorRepository proxyProvideTutorRepository(RepositoryModule instance,
      TutorApiService tutorApiService, TutorC2CAPpiService tutorC2cApiService,
      AwsS3ApiService awsS3apiService, GetGdnyAccountInteractor accountInteractor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get never hands out null.
    return Preconditions.checkNotNull(
        instance.provideTutorRepository(tutorApiService, tutorC2cApiService, awsS3apiService, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
