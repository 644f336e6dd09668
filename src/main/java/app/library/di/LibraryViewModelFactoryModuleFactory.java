/*
 * Supplies a LibraryViewModelFactory by calling LibraryModule.provideViewModelFactory with four
 * dependencies taken from providers. get() passes the stored module and providers to
 * provideInstance. provideInstance resolves every provider once and hands the values to
 * proxyProvideViewModelFactory, which calls the module and rejects a null result. Nothing is
 * cached, so each get() asks the module again. The static methods let a caller start at whichever
 * step already has its inputs resolved.
 */
package app.library.di;

import app.home.feed.LibraryViewModelFactory;
import app.library.viewmodel.LibraryViewModelMapper;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.library.LibraryRepository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryViewModelFactoryModuleFactory implements Factory<LibraryViewModelFactory> {
  /**
   * Module whose instance method builds the factory; it must be non-null when get() runs, because
   * the proxy calls a method on it.
   */
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<LibraryViewModelMapper> libraryViewModelMapperProvider;

  public LibraryViewModelFactoryModuleFactory(LibraryModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<LibraryViewModelMapper> libraryViewModelMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.libraryViewModelMapperProvider = libraryViewModelMapperProvider;
  }

  @Override
  public LibraryViewModelFactory get() {
    return provideInstance(module, repositoryProvider, localRepositoryProvider, libraryRepositoryProvider, libraryViewModelMapperProvider);
  }

  public static LibraryViewModelFactoryModuleFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<LibraryViewModelMapper> libraryViewModelMapperProvider) {
    return new LibraryViewModelFactoryModuleFactory(module, repositoryProvider, localRepositoryProvider, libraryRepositoryProvider, libraryViewModelMapperProvider);
  }

  public static LibraryViewModelFactory provideInstance(LibraryModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<LibraryViewModelMapper> libraryViewModelMapperProvider) {
    // Java evaluates arguments left to right, so each call queries the providers in the order
    // repository, local, library, mapper. If any of them throws, the chain stops before the module
    // is reached.
    return proxyProvideViewModelFactory(module, repositoryProvider.get(), localRepositoryProvider.get(), libraryRepositoryProvider.get(), libraryViewModelMapperProvider.get());
  }

  public static LibraryViewModelFactory proxyProvideViewModelFactory(LibraryModule instance,
      Repository repository, LocalRepository localRepository, LibraryRepository libraryRepository,
      LibraryViewModelMapper libraryViewModelMapper) {
    LibraryViewModelFactory viewModelFactory = instance.provideViewModelFactory(repository, localRepository, libraryRepository, libraryViewModelMapper);
    // If the module returns null, this throws NullPointerException with the message below, so
    // get() never hands back a null factory.
    return Preconditions.checkNotNull(viewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
  }
}
