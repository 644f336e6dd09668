/*
 * Supplies a UserRepository to Dagger by pulling a UserApiService, an AwsS3ApiService and a
 * GetGdnyAccountInteractor from their providers and passing them to
 * RepositoryModule.provideUserRepository. Calls run from get through provideInstance to
 * proxyProvideUserRepository, so the instance and static routes share one body. No result is
 * cached here; each get resolves all three providers and calls the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.user.UserApiService;
import com.peldenix.gdny.repository.user.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Module whose provideUserRepository makes each result; the same module object serves every
   * call.
   */
  private final RepositoryModule module;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> accountInteractorProvider;

  /**
   * Keeps the module and providers as passed, with no null checks, so a null argument fails only
   * when get first runs.
   */
  public UserRepositoryFactory(RepositoryModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public UserRepository get() {
    // Uses the providers held by this instance, so each call can receive fresh dependencies if the
    // providers give them.
    return provideInstance(module, userApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  /**
   * Static entry point that only wraps the constructor; nothing is resolved until get is called.
   */
  public static UserRepositoryFactory create(RepositoryModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    return new UserRepositoryFactory(module, userApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  public static UserRepository provideInstance(RepositoryModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    // Arguments are evaluated left to right, so the user service is fetched first, then the S3
    // service, then the account interactor; an exception from any provider stops the call before
    // the module is reached.
    return proxyProvideUserRepository(module, userApiServiceProvider.get(), awsS3ApiServiceProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Proxies {@link RepositoryModule#provideUserRepository(UserApiService, AwsS3ApiService, GetGdnyAccountInteractor)}.
   */
  public static UserRepository proxyProvideUserRepository(RepositoryModule instance,
      UserApiService userApiService, AwsS3ApiService awsS3apiService,
      GetGdnyAccountInteractor accountInteractor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get never hands out null.
    return Preconditions.checkNotNull(
        instance.provideUserRepository(userApiService, awsS3apiService, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
