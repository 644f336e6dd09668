/*
 * Supplies a Repository to Dagger by pulling an ApiService, an AwsS3ApiService and a
 * GetGdnyAccountInteractor from their providers and passing them to
 * RepositoryModule.provideRepository. Calls flow from get through provideInstance to
 * proxyProvideRepository, so the instance path and the static path share one body. Nothing is
 * cached here: every get resolves all three providers and calls the module again, and whether the
 * result is a new object is up to the module and providers.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.legacy.ApiService;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<Repository> {
  /**
   * Module whose provideRepository makes every result; the same module object serves all calls to
   * get.
   */
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> accountInteractorProvider;

  /**
   * Stores the module and providers as given without null checks, so a null argument surfaces only
   * when get first runs.
   */
  public RepositoryFactory(RepositoryModule module, Provider<ApiService> apiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public Repository get() {
    return provideInstance(module, apiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  public static RepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider, Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    return new RepositoryFactory(module, apiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  public static Repository provideInstance(RepositoryModule module,
      Provider<ApiService> apiServiceProvider, Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order API service,
    // S3 service, account interactor; an exception from any of them ends the call before the
    // module is reached.
    return proxyProvideRepository(module, apiServiceProvider.get(), awsS3ApiServiceProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Proxies {@link RepositoryModule#provideRepository(ApiService, AwsS3ApiService, GetGdnyAccountInteractor)}.
   */
  public static Repository proxyProvideRepository(RepositoryModule instance,
      ApiService apiService, AwsS3ApiService awsS3apiService,
      GetGdnyAccountInteractor accountInteractor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService, awsS3apiService, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
