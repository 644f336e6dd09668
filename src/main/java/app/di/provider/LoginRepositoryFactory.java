/*
 * Provides a LoginRepository built by RepositoryModule.provideLoginRepository from a
 * LoginApiService obtained through a provider. Control runs from get() to provideInstance, then to
 * the proxy method, which calls the module.
 */
package app.di.provider;

import com.peldenix.gdny.repository.login.LoginApiService;
import com.peldenix.gdny.repository.login.LoginRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  private final RepositoryModule module;

  private final Provider<LoginApiService> apiService;

  public LoginRepositoryFactory(RepositoryModule module, Provider<LoginApiService> apiService) {
    this.module = module;
    this.apiService = apiService;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(module, apiService);
  }

  public static LoginRepositoryFactory create(RepositoryModule module,
      Provider<LoginApiService> apiService) {
    return new LoginRepositoryFactory(module, apiService);
  }

  /**
   * The API service provider is resolved here on each call, just before the module method builds
   * the repository.
   */
  public static LoginRepository provideInstance(RepositoryModule module,
      Provider<LoginApiService> apiService) {
    return proxyProvideLoginRepository(module, apiService.get());
  }

  public static LoginRepository proxyProvideLoginRepository(RepositoryModule instance,
      LoginApiService apiService) {
    // If the module yields null, a NullPointerException with the message below is thrown instead
    // of returning it.
    return Preconditions.<LoginRepository>checkNotNull(
        instance.provideLoginRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
