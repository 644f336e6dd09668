/*
 * Creates a LiveTvRepository from a LiveTvApiService, a BannerApiService and a
 * GetGdnyAccountInteractor. The factory stores providers, and each get() resolves all three in
 * provideInstance before passing them to RepositoryModule.provideLiveTvRepository. The static
 * create method builds the factory, and the proxy method calls the module with objects the caller
 * already has.
 */
package app.di.provider;

import com.peldenix.gdny.repository.banner.BannerApiService;
import com.peldenix.gdny.repository.livetv.LiveTvApiService;
import com.peldenix.gdny.repository.livetv.LiveTvRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTvRepositoryFactory implements Factory<LiveTvRepository> {
  /**
   * The module that performs the construction; final, so every get() goes through the same
   * instance.
   */
  private final RepositoryModule module;

  private final Provider<LiveTvApiService> apiService;

  private final Provider<BannerApiService> bannerApiService;

  private final Provider<GetGdnyAccountInteractor> accountInteractor;

  public LiveTvRepositoryFactory(RepositoryModule module, Provider<LiveTvApiService> apiService,
      Provider<BannerApiService> bannerApiService,
      Provider<GetGdnyAccountInteractor> accountInteractor) {
    this.module = module;
    this.apiService = apiService;
    this.bannerApiService = bannerApiService;
    this.accountInteractor = accountInteractor;
  }

  @Override
  public LiveTvRepository get() {
    return provideInstance(module, apiService, bannerApiService, accountInteractor);
  }

  public static LiveTvRepositoryFactory create(RepositoryModule module,
      Provider<LiveTvApiService> apiService, Provider<BannerApiService> bannerApiService,
      Provider<GetGdnyAccountInteractor> accountInteractor) {
    return new LiveTvRepositoryFactory(module, apiService, bannerApiService, accountInteractor);
  }

  /**
   * Resolves the providers in argument order (live TV service, banner service, then account
   * interactor) on each call, right before the module call.
   */
  public static LiveTvRepository provideInstance(RepositoryModule module,
      Provider<LiveTvApiService> apiService, Provider<BannerApiService> bannerApiService,
      Provider<GetGdnyAccountInteractor> accountInteractor) {
    return proxyProvideLiveTvRepository(module, apiService.get(), bannerApiService.get(),
        accountInteractor.get());
  }

  public static LiveTvRepository proxyProvideLiveTvRepository(RepositoryModule instance,
      LiveTvApiService apiService, BannerApiService bannerApiService,
      GetGdnyAccountInteractor accountInteractor) {
    // Rejects a null from the module with a NullPointerException and the message below, so callers
    // never receive null.
    return Preconditions.<LiveTvRepository>checkNotNull(
        instance.provideLiveTvRepository(apiService, bannerApiService, accountInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
