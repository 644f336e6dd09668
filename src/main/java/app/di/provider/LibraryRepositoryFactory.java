/*
 * Creates a LibraryRepository from three dependencies: a LibraryApiService, an AwsS3ApiService and
 * a GetGdnyAccountInteractor. The factory stores providers rather than instances, so each get()
 * resolves all three through provideInstance and passes them to
 * RepositoryModule.provideLibraryRepository. The static create method builds the factory, and the
 * proxy method lets a caller invoke the module directly with objects it already holds.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.library.LibraryApiService;
import com.peldenix.gdny.repository.library.LibraryRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryRepositoryFactory implements Factory<LibraryRepository> {
  /**
   * The module whose provider method does the construction; final, so every get() calls the same
   * object.
   */
  private final RepositoryModule module;

  private final Provider<LibraryApiService> apiService;

  private final Provider<AwsS3ApiService> awsS3ApiService;

  private final Provider<GetGdnyAccountInteractor> accountInteractor;

  public LibraryRepositoryFactory(RepositoryModule module, Provider<LibraryApiService> apiService,
      Provider<AwsS3ApiService> awsS3ApiService,
      Provider<GetGdnyAccountInteractor> accountInteractor) {
    this.module = module;
    this.apiService = apiService;
    this.awsS3ApiService = awsS3ApiService;
    this.accountInteractor = accountInteractor;
  }

  @Override
  public LibraryRepository get() {
    return provideInstance(module, apiService, awsS3ApiService, accountInteractor);
  }

  public static LibraryRepositoryFactory create(RepositoryModule module,
      Provider<LibraryApiService> apiService, Provider<AwsS3ApiService> awsS3ApiService,
      Provider<GetGdnyAccountInteractor> accountInteractor) {
    return new LibraryRepositoryFactory(module, apiService, awsS3ApiService, accountInteractor);
  }

  /**
   * Resolves the providers in argument order (API service, S3 service, then account interactor) on
   * every call, with nothing kept between calls.
   */
  public static LibraryRepository provideInstance(RepositoryModule module,
      Provider<LibraryApiService> apiService, Provider<AwsS3ApiService> awsS3ApiService,
      Provider<GetGdnyAccountInteractor> accountInteractor) {
    return proxyProvideLibraryRepository(module, apiService.get(), awsS3ApiService.get(),
        accountInteractor.get());
  }

  public static LibraryRepository proxyProvideLibraryRepository(RepositoryModule instance,
      LibraryApiService apiService, AwsS3ApiService awsS3ApiService,
      GetGdnyAccountInteractor accountInteractor) {
    // A null module result ends in a NullPointerException with the message below, so get() either
    // returns a repository or throws.
    return Preconditions.<LibraryRepository>checkNotNull(
        instance.provideLibraryRepository(apiService, awsS3ApiService, accountInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
