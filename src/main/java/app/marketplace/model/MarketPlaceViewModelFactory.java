/*
 * Constructs a MarketPlaceViewModel from a Repository, a LocalRepository, a StorageBoxRepository
 * and an Android Context. get() hands the four stored providers to provideInstance, which resolves
 * them and calls the view model's constructor, so each get() returns a separate object.
 * newMarketPlaceViewModel serves callers that already hold resolved dependencies. create() is a
 * static alternative to the constructor.
 */
package app.marketplace.model;

import android.content.Context;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlaceViewModelFactory implements Factory<MarketPlaceViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<StorageBoxRepository> storageBoxRepositoryProvider;

  /**
   * Resolved last in provideInstance, after all three repositories.
   */
  private final Provider<Context> contextProvider;

  public MarketPlaceViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<StorageBoxRepository> storageBoxRepositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.storageBoxRepositoryProvider = storageBoxRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketPlaceViewModel get() {
    return provideInstance(repositoryProvider, localRepositoryProvider, storageBoxRepositoryProvider, contextProvider);
  }

  public static MarketPlaceViewModelFactory create(
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<StorageBoxRepository> storageBoxRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MarketPlaceViewModelFactory(repositoryProvider, localRepositoryProvider, storageBoxRepositoryProvider, contextProvider);
  }

  /** Proxies {@link MarketPlaceViewModel#MarketPlaceViewModel(Repository, LocalRepository, StorageBoxRepository, Context)}. */
  public static MarketPlaceViewModel newMarketPlaceViewModel(
      Repository repository,
      LocalRepository localRepository,
      StorageBoxRepository storageBoxRepository,
      Context context) {
    // Bypasses the providers entirely; arguments go in the constructor's parameter order, which
    // matches the order of the fields above.
    return new MarketPlaceViewModel(repository, localRepository, storageBoxRepository, context);
  }

  public static MarketPlaceViewModel provideInstance(
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<StorageBoxRepository> storageBoxRepositoryProvider,
      Provider<Context> contextProvider) {
    // Providers are queried left to right: repository, local repository, storage box, then
    // context. If one throws, the later ones are not queried and no view model is built.
    MarketPlaceViewModel instance = new MarketPlaceViewModel(repositoryProvider.get(), localRepositoryProvider.get(), storageBoxRepositoryProvider.get(), contextProvider.get());
    return instance;
  }
}
