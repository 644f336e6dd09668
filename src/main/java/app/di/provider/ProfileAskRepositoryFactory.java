/*
 * Supplies a ProfileAskRepository by calling RepositoryModule.provideProfileAskRepository with a
 * ProfileAskApiService and a GetGdnyAccountInteractor. The instance get() only forwards its final
 * fields to the static provideInstance, which pulls one value from each provider and passes them
 * on to proxyProvideProfileAskRepository. No result is stored, so each get() builds through the
 * module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.profile.ProfileAskApiService;
import com.peldenix.gdny.repository.profile.ProfileAskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileAskRepositoryFactory implements Factory<ProfileAskRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Asked for a value on every get(); reuse of the returned service depends on how it is bound
   * elsewhere in the graph.
   */
  private final Provider<ProfileAskApiService> profileAskApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  /**
   * Stores the references unchecked; a null provider only fails later, when get() calls it.
   */
  public ProfileAskRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ProfileAskApiService> profileAskApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.repositoryModule = repositoryModule;
    this.profileAskApiServiceProvider = profileAskApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public ProfileAskRepository get() {
    return provideInstance(repositoryModule, profileAskApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static ProfileAskRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<ProfileAskApiService> profileAskApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new ProfileAskRepositoryFactory(repositoryModule, profileAskApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static ProfileAskRepository provideInstance(RepositoryModule repositoryModule,
      Provider<ProfileAskApiService> profileAskApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // The ProfileAskApiService provider is called first, then the interactor provider, following
    // Java's left-to-right argument order; an exception from either skips the module call.
    return proxyProvideProfileAskRepository(repositoryModule, profileAskApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static ProfileAskRepository proxyProvideProfileAskRepository(RepositoryModule instance,
      ProfileAskApiService profileAskApiService,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    ProfileAskRepository result = instance.provideProfileAskRepository(profileAskApiService, getGdnyAccountInteractor);
    // Rejects a null repository from the module with a NullPointerException instead of passing it
    // into the graph.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
