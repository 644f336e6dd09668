/*
 * Builds MeetRepository instances for Dagger by pulling a MeetApiService and a
 * GetGdnyAccountInteractor from their providers and passing both to
 * RepositoryModule.provideMeetRepository. get() delegates to the static provideInstance, which
 * resolves the providers again on every call, so this factory caches nothing itself. A null result
 * from the module method is rejected with NullPointerException.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.meet.MeetApiService;
import com.peldenix.gdny.repository.meet.MeetRepository;

import javax.inject.Provider;

public final class MeetRepositoryFactory implements dagger.internal.Factory<MeetRepository> {
  private final RepositoryModule module;

  private final Provider<MeetApiService> meetApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> interactorProvider;

  public MeetRepositoryFactory(RepositoryModule module,
      Provider<MeetApiService> meetApiServiceProvider,
      Provider<GetGdnyAccountInteractor> interactorProvider) {
    this.module = module;
    this.meetApiServiceProvider = meetApiServiceProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MeetRepository get() {
    return provideInstance(module, meetApiServiceProvider, interactorProvider);
  }

  /**
   * Resolves both providers in argument order, the API service first and then the interactor,
   * before calling the module.
   */
  public static MeetRepository provideInstance(RepositoryModule module,
      Provider<MeetApiService> meetApiServiceProvider,
      Provider<GetGdnyAccountInteractor> interactorProvider) {
    return proxyProvideMeetRepository(module, meetApiServiceProvider.get(), interactorProvider.get());
  }

  public static MeetRepositoryFactory create(RepositoryModule module,
      Provider<MeetApiService> meetApiServiceProvider,
      Provider<GetGdnyAccountInteractor> interactorProvider) {
    return new MeetRepositoryFactory(module, meetApiServiceProvider, interactorProvider);
  }

  /**
   * Lets callers that already hold resolved instances invoke the module directly while still
   * applying the null check.
   */
  public static MeetRepository proxyProvideMeetRepository(RepositoryModule instance,
      MeetApiService meetApiService, GetGdnyAccountInteractor interactor) {
    MeetRepository repository = instance.provideMeetRepository(meetApiService, interactor);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
