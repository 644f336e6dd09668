/*
 * Supplies a ViewMoreRepository to Dagger by pulling a ViewMoreApiService, an AwsS3ApiService and
 * a GetGdnyAccountInteractor from their providers and passing them to
 * RepositoryModule.provideViewMoreRepository. Calls run from get through provideInstance to
 * proxyProvideViewMoreRepository, so the instance and static routes share one body. Nothing is
 * cached here; each get resolves all three providers and calls the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.viewmore.ViewMoreApiService;
import com.peldenix.gdny.repository.viewmore.ViewMoreRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewMoreRepositoryFactory implements Factory<ViewMoreRepository> {
  /**
   * Module whose provideViewMoreRepository makes each result; the same module object serves every
   * call.
   */
  private final RepositoryModule module;

  private final Provider<ViewMoreApiService> viewMoreApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> accountInteractorProvider;

  /**
   * Keeps the module and providers as passed, with no null checks, so a null argument fails only
   * when get first runs.
   */
  public ViewMoreRepositoryFactory(RepositoryModule module,
      Provider<ViewMoreApiService> viewMoreApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.viewMoreApiServiceProvider = viewMoreApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public ViewMoreRepository get() {
    // Uses the providers held by this instance, so each call can receive fresh dependencies if the
    // providers give them.
    return provideInstance(module, viewMoreApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  /**
   * Static entry point that only wraps the constructor; no provider is touched until get runs.
   */
  public static ViewMoreRepositoryFactory create(RepositoryModule module,
      Provider<ViewMoreApiService> viewMoreApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    return new ViewMoreRepositoryFactory(module, viewMoreApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  public static ViewMoreRepository provideInstance(RepositoryModule module,
      Provider<ViewMoreApiService> viewMoreApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    // Arguments are evaluated left to right, so the view-more service is fetched first, then the
    // S3 service, then the account interactor; an exception from any provider stops the call
    // before the module is reached.
    return proxyProvideViewMoreRepository(module, viewMoreApiServiceProvider.get(), awsS3ApiServiceProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Proxies {@link RepositoryModule#provideViewMoreRepository(ViewMoreApiService, AwsS3ApiService, GetGdnyAccountInteractor)}.
   */
  public static ViewMoreRepository proxyProvideViewMoreRepository(RepositoryModule instance,
      ViewMoreApiService service, AwsS3ApiService awsS3apiService,
      GetGdnyAccountInteractor accountInteractor) {
    // A null from the module is turned into a NullPointerException with this message, so get never
    // hands out null.
    return Preconditions.checkNotNull(
        instance.provideViewMoreRepository(service, awsS3apiService, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
