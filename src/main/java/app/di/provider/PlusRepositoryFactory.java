/*
 * Supplies a PlusRepository to the Dagger graph by delegating to
 * RepositoryModule.providePlusRepository. get() passes the stored module and providers to
 * provideInstance, which resolves a PlusApiService and a GetGdnyAccountInteractor and hands them
 * to proxyProvidePlusRepository. Nothing is cached, so every get() runs the module method again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.plus.PlusApiService;
import com.peldenix.gdny.repository.plus.PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlusRepositoryFactory implements Factory<PlusRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Queried once per get(); whether it hands back the same service each time depends on how that
   * binding is scoped.
   */
  private final Provider<PlusApiService> plusApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public PlusRepositoryFactory(RepositoryModule repositoryModule,
      Provider<PlusApiService> plusApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.plusApiServiceProvider = plusApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public PlusRepository get() {
    return provideInstance(repositoryModule, plusApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Static counterpart of the constructor; each call returns a separate factory that holds the
   * same references.
   */
  public static PlusRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<PlusApiService> plusApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new PlusRepositoryFactory(repositoryModule, plusApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Java evaluates arguments left to right, so the PlusApiService is resolved before the
   * interactor; if either provider throws, the module method is never reached.
   */
  public static PlusRepository provideInstance(RepositoryModule repositoryModule,
      Provider<PlusApiService> plusApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return proxyProvidePlusRepository(repositoryModule, plusApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static PlusRepository proxyProvidePlusRepository(RepositoryModule instance,
      PlusApiService plusApiService, GetGdnyAccountInteractor getGdnyAccountInteractor) {
    PlusRepository result = instance.providePlusRepository(plusApiService, getGdnyAccountInteractor);
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
