/*
 * Supplies MediaRepository instances to Dagger: each get() pulls a MediaApiService and a
 * GetGdnyAccountInteractor from their providers and hands them to
 * RepositoryModule.provideMediaRepository. A null result is rejected. The static create and
 * provideInstance methods let callers build the factory, or a single instance, without holding
 * one. Nothing is cached here, so every get() asks the module again.
 */
package app.di.provider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.media.MediaApiService;
import com.peldenix.gdny.repository.media.MediaRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaRepositoryFactory implements Factory<MediaRepository> {
  private final RepositoryModule module;

  private final Provider<MediaApiService> mediaApiServiceProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public MediaRepositoryFactory(RepositoryModule module,
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.module = module;
    this.mediaApiServiceProvider = mediaApiServiceProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public MediaRepository get() {
    // Delegates to the static path, so instance callers and static callers share one route to the
    // module.
    return provideInstance(module, mediaApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static MediaRepository provideInstance(RepositoryModule module,
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Both providers are resolved on every call, before the module runs. An exception thrown by
    // either provider propagates out of get() unchanged.
    return proxyProvideMediaRepository(module, mediaApiServiceProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static MediaRepositoryFactory create(RepositoryModule module,
      Provider<MediaApiService> mediaApiServiceProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new MediaRepositoryFactory(module, mediaApiServiceProvider, getGdnyAccountInteractorProvider);
  }

  public static MediaRepository proxyProvideMediaRepository(RepositoryModule instance,
      MediaApiService mediaApiService, GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a caller never receives null from this factory.
    return Preconditions.checkNotNull(instance.provideMediaRepository(mediaApiService, getGdnyAccountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
