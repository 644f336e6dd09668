/*
 * Builds a LibraryViewModelMapper from a LocalRepository through its constructor. get() goes
 * through provideInstance, which resolves the provider and constructs a new mapper on each call.
 * newLibraryViewModelMapper does the same construction when the caller already holds a resolved
 * repository.
 */
package app.library.viewmodel;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModelMapperFactory implements Factory<LibraryViewModelMapper> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public LibraryViewModelMapperFactory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LibraryViewModelMapper get() {
    return provideInstance(localRepositoryProvider);
  }

  public static LibraryViewModelMapperFactory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new LibraryViewModelMapperFactory(localRepositoryProvider);
  }

  /** Proxies {@link LibraryViewModelMapper#LibraryViewModelMapper(LocalRepository)}. */
  public static LibraryViewModelMapper newLibraryViewModelMapper(LocalRepository localRepository) {
    return new LibraryViewModelMapper(localRepository);
  }

  public static LibraryViewModelMapper provideInstance(
      Provider<LocalRepository> localRepositoryProvider) {
    // No null check is needed here, because a constructor call cannot yield null.
    LibraryViewModelMapper instance = new LibraryViewModelMapper(localRepositoryProvider.get());
    return instance;
  }
}
