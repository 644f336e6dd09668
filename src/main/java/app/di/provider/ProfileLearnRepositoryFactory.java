/*
 * Supplies a ProfileLearnRepository through RepositoryModule.provideProfileLearnRepository, fed
 * with a ProfileLearnApiService and a GetGdnyAccountInteractor. Control runs get() to
 * provideInstance, which resolves both providers, then to proxyProvideProfileLearnRepository,
 * which calls the module and checks the result. The factory keeps no copy of what it built, so
 * repeated get() calls repeat the whole chain.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.profile.ProfileLearnApiService;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileLearnRepositoryFactory implements Factory<ProfileLearnRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Resolved on every get(); whether the same service object comes back depends on the binding's
   * scope.
   */
  private final Provider<ProfileLearnApiService> profileLearnApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  /**
   * Keeps the module and providers as given, without null checks; problems surface only when get()
   * runs.
   */
  public ProfileLearnRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ProfileLearnApiService> profileLearnApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.profileLearnApiServiceProvider = profileLearnApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public ProfileLearnRepository get() {
    return provideInstance(repositoryModule, profileLearnApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Static route to a new factory, equivalent to calling the constructor directly.
   */
  public static ProfileLearnRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<ProfileLearnApiService> profileLearnApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new ProfileLearnRepositoryFactory(repositoryModule, profileLearnApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static ProfileLearnRepository provideInstance(RepositoryModule repositoryModule,
      Provider<ProfileLearnApiService> profileLearnApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Arguments are evaluated left to right: the ProfileLearnApiService is obtained before the
    // interactor, and a throwing provider prevents the module call.
    return proxyProvideProfileLearnRepository(repositoryModule, profileLearnApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static ProfileLearnRepository proxyProvideProfileLearnRepository(RepositoryModule instance,
      ProfileLearnApiService profileLearnApiService,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    ProfileLearnRepository result = instance.provideProfileLearnRepository(profileLearnApiService, getGdnyAccountInteractor);
    // Guards against a null module result by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
