/*
 * Supplies a ProfileMeetRepository by handing a ProfileMeetApiService and a
 * GetGdnyAccountInteractor to RepositoryModule.provideProfileMeetRepository. get() delegates to
 * the static provideInstance, which reads both providers and forwards the values to
 * proxyProvideProfileMeetRepository for the module call and null check. Results are not cached, so
 * every get() constructs through the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.profile.ProfileMeetApiService;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileMeetRepositoryFactory implements Factory<ProfileMeetRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Called once per get(); sharing of the returned service between calls depends on how the
   * provider is scoped.
   */
  private final Provider<ProfileMeetApiService> profileMeetApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  /**
   * Assigns the references as received; a null provider is not detected here but on the first
   * get().
   */
  public ProfileMeetRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ProfileMeetApiService> profileMeetApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.profileMeetApiServiceProvider = profileMeetApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public ProfileMeetRepository get() {
    return provideInstance(repositoryModule, profileMeetApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Static factory method returning a new, independent factory on each call.
   */
  public static ProfileMeetRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<ProfileMeetApiService> profileMeetApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new ProfileMeetRepositoryFactory(repositoryModule, profileMeetApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static ProfileMeetRepository provideInstance(RepositoryModule repositoryModule,
      Provider<ProfileMeetApiService> profileMeetApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // The ProfileMeetApiService is resolved before the interactor because Java evaluates arguments
    // left to right; if either throws, the module is not called.
    return proxyProvideProfileMeetRepository(repositoryModule, profileMeetApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static ProfileMeetRepository proxyProvideProfileMeetRepository(RepositoryModule instance,
      ProfileMeetApiService profileMeetApiService,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    ProfileMeetRepository result = instance.provideProfileMeetRepository(profileMeetApiService, getGdnyAccountInteractor);
    // A null from the module is turned into a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
