/*
 * Supplies a StorageBoxRepository to Dagger by pulling a StorageBoxApiService, an AwsS3ApiService
 * and a GetGdnyAccountInteractor from their providers and passing them to
 * RepositoryModule.provideStorageBoxRepository. Calls run from get through provideInstance to
 * proxyProvideStorageBoxRepository, so the instance and static routes share one body. No result is
 * cached here; each get resolves all three providers and calls the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.storageBox.StorageBoxApiService;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageBoxRepositoryFactory implements Factory<StorageBoxRepository> {
  /**
   * Module whose provideStorageBoxRepository makes each result; the same module object serves
   * every call.
   */
  private final RepositoryModule module;

  private final Provider<StorageBoxApiService> storageBoxApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> accountInteractorProvider;

  /**
   * Keeps the module and providers as passed, with no null checks, so a null argument fails only
   * when get first runs.
   */
  public StorageBoxRepositoryFactory(RepositoryModule module,
      Provider<StorageBoxApiService> storageBoxApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.storageBoxApiServiceProvider = storageBoxApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public StorageBoxRepository get() {
    // Uses the providers held by this instance, so each call can receive fresh dependencies if the
    // providers give them.
    return provideInstance(module, storageBoxApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  /**
   * Static entry point that only wraps the constructor; it resolves nothing until get is called.
   */
  public static StorageBoxRepositoryFactory create(RepositoryModule module,
      Provider<StorageBoxApiService> storageBoxApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    return new StorageBoxRepositoryFactory(module, storageBoxApiServiceProvider, awsS3ApiServiceProvider, accountInteractorProvider);
  }

  public static StorageBoxRepository provideInstance(RepositoryModule module,
      Provider<StorageBoxApiService> storageBoxApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> accountInteractorProvider) {
    // Arguments are evaluated left to right, so the storage box service is fetched first, then the
    // S3 service, then the account interactor; an exception from any provider stops the call
    // before the module is reached.
    return proxyProvideStorageBoxRepository(module, storageBoxApiServiceProvider.get(), awsS3ApiServiceProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Proxies {@link RepositoryModule#provideStorageBoxRepository(StorageBoxApiService, AwsS3ApiService, GetGdnyAccountInteractor)}.
   */
  public static StorageBoxRepository proxyProvideStorageBoxRepository(RepositoryModule instance,
      StorageBoxApiService service, AwsS3ApiService awsS3apiService,
      GetGdnyAccountInteractor accountInteractor) {
    // A null from the module is turned into a NullPointerException with this message, so get never
    // hands out null.
    return Preconditions.checkNotNull(
        instance.provideStorageBoxRepository(service, awsS3apiService, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
