/*
 * Builds a BillingRepository by handing a BillingApiService and a GetGdnyAccountInteractor to
 * RepositoryModule.provideBillingRepository. The two providers are stored at construction and
 * resolved only inside provideInstance, so each get() pulls fresh dependency values and calls the
 * module again, with no caching in this class. The static create and the constructor produce
 * identical factories; the static proxy method serves callers that already hold both dependencies.
 */
package app.di.provider;

import com.peldenix.gdny.repository.billing.BillingApiService;
import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

public final class ProvideBillingRepositoryFactory implements dagger.internal.Factory<BillingRepository> {
  private final RepositoryModule module;

  private final Provider<BillingApiService> billingApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public ProvideBillingRepositoryFactory(RepositoryModule module,
      Provider<BillingApiService> billingApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.module = module;
    this.billingApiServiceProvider = billingApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public BillingRepository get() {
    return provideInstance(module, billingApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static BillingRepository provideInstance(RepositoryModule module,
      Provider<BillingApiService> billingApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // The API service is fetched before the account interactor; if either provider throws, the
    // module method is never called.
    return proxyProvideBillingRepository(module, billingApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static ProvideBillingRepositoryFactory create(RepositoryModule module,
      Provider<BillingApiService> billingApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new ProvideBillingRepositoryFactory(module, billingApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static BillingRepository proxyProvideBillingRepository(RepositoryModule instance,
      BillingApiService billingApiService, GetGdnyAccountInteractor getGdnyAccountInteractor) {
    BillingRepository repository = instance.provideBillingRepository(billingApiService, getGdnyAccountInteractor);
    // Rejects a null repository with a NullPointerException carrying this message, so injection
    // sites never receive null from this path.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
