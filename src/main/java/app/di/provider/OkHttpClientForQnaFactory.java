/*
 * Builds an OkHttpClient through NetworkApiModule.provideOkHttpClientForQna. Unlike
 * provideOkHttpClient, that method also receives a GetGdnyAccountInteractor, a LoginApiService and
 * a SaveGdnyAccountInteractor besides the HttpLoggingInterceptor. get() passes the four stored
 * providers to provideInstance, which resolves them and calls proxyProvideOkHttpClientForQna, and
 * that step calls the module and refuses a null client. The factory caches nothing, so each get()
 * resolves all four providers and builds through the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.login.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientForQnaFactory implements Factory<OkHttpClient> {
  private final NetworkApiModule module;

  /**
   * HttpLoggingInterceptor provider, the same dependency type OkHttpClientFactory takes.
   */
  private final Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider;

  /**
   * The account and login providers are kept unresolved until get(), so constructing this factory
   * does not build any of them.
   */
  private final Provider<GetGdnyAccountInteractor> getAccountInteractorProvider;

  private final Provider<LoginApiService> loginApiServiceProvider;

  private final Provider<SaveGdnyAccountInteractor> saveAccountInteractorProvider;

  public OkHttpClientForQnaFactory(NetworkApiModule module,
      Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider,
      Provider<GetGdnyAccountInteractor> getAccountInteractorProvider,
      Provider<LoginApiService> loginApiServiceProvider,
      Provider<SaveGdnyAccountInteractor> saveAccountInteractorProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.loginApiServiceProvider = loginApiServiceProvider;
    this.saveAccountInteractorProvider = saveAccountInteractorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, dependencyProvider, getAccountInteractorProvider, loginApiServiceProvider, saveAccountInteractorProvider);
  }

  /**
   * Static equivalent of the constructor, which stores the providers in the same order and queries
   * none of them.
   */
  public static OkHttpClientForQnaFactory create(
                NetworkApiModule module,
                Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider,
                Provider<GetGdnyAccountInteractor> getAccountInteractorProvider,
                Provider<LoginApiService> loginApiServiceProvider,
                Provider<SaveGdnyAccountInteractor> saveAccountInteractorProvider) {
    return new OkHttpClientForQnaFactory(
          module,
          dependencyProvider,
          getAccountInteractorProvider, loginApiServiceProvider, saveAccountInteractorProvider);
  }

  public static OkHttpClient
  provideInstance(NetworkApiModule module,Provider<okhttp3.logging.HttpLoggingInterceptor> dependencyProvider,
                  Provider<GetGdnyAccountInteractor> getAccountInteractorProvider,
                  Provider<LoginApiService> loginApiServiceProvider,
                  Provider<SaveGdnyAccountInteractor> saveAccountInteractorProvider) {
    // Resolution order follows the argument list: interceptor, account getter, login service,
    // account saver. A provider that throws stops the later ones from running.
    return proxyProvideOkHttpClientForQna(module, dependencyProvider.get(),
        getAccountInteractorProvider.get(), loginApiServiceProvider.get(), saveAccountInteractorProvider.get());
  }

  public static OkHttpClient
  proxyProvideOkHttpClientForQna(NetworkApiModule instance,
          okhttp3.logging.HttpLoggingInterceptor dependency,
          GetGdnyAccountInteractor getAccountInteractor,
          LoginApiService loginApiService,
          SaveGdnyAccountInteractor saveAccountInteractor) {
    // A null client from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClientForQna(dependency, getAccountInteractor, loginApiService, saveAccountInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
