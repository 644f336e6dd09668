/*
 * Supplies a ProfileRepository by passing three dependencies, a ProfileApiService, an
 * AwsS3ApiService and a GetGdnyAccountInteractor, to RepositoryModule.provideProfileRepository.
 * get() forwards its fields to provideInstance, which resolves each provider in parameter order
 * and calls proxyProvideProfileRepository. That method invokes the module and refuses a null
 * result. Nothing is cached, so each get() runs all three providers and the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.profile.ProfileApiService;
import com.peldenix.gdny.repository.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Each provider field is read once per get(); whether repeated reads return the same object
   * depends on its binding.
   */
  private final Provider<ProfileApiService> profileApiServiceProvider;

  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  /**
   * Stores all four references as received; a null one is not caught until get() tries to use it.
   */
  public ProfileRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.awsS3ApiServiceProvider = awsS3ApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideInstance(repositoryModule, profileApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Static equivalent of the constructor, returning a separate factory per call.
   */
  public static ProfileRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new ProfileRepositoryFactory(repositoryModule, profileApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static ProfileRepository provideInstance(RepositoryModule repositoryModule,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<AwsS3ApiService> awsS3ApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Providers are called left to right: profile service, then S3 service, then interactor; an
    // exception in any of them stops the later calls and the module call.
    return proxyProvideProfileRepository(repositoryModule, profileApiServiceProvider.get(), awsS3ApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static ProfileRepository proxyProvideProfileRepository(RepositoryModule instance,
      ProfileApiService profileApiService, AwsS3ApiService awsS3ApiService,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    ProfileRepository result = instance.provideProfileRepository(profileApiService, awsS3ApiService, getGdnyAccountInteractor);
    // Throws NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
