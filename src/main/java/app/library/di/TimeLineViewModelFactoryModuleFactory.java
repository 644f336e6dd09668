/*
 * Supplies a TimeLineViewModelFactory from LibraryModule.provideTimeLineViewModelFactory, which
 * takes a Repository and a LocalRepository. get() forwards the stored module and providers to
 * provideInstance, which resolves both providers and passes the values to the proxy method. There
 * the module builds the result and a null result is rejected. The module is called again on every
 * get(), because nothing is cached.
 */
package app.library.di;

import app.client.core.timeline.viewmodel.TimeLineViewModelFactory;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeLineViewModelFactoryModuleFactory implements Factory<TimeLineViewModelFactory> {
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public TimeLineViewModelFactoryModuleFactory(LibraryModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TimeLineViewModelFactory get() {
    return provideInstance(module, repositoryProvider, localRepositoryProvider);
  }

  public static TimeLineViewModelFactoryModuleFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TimeLineViewModelFactoryModuleFactory(module, repositoryProvider, localRepositoryProvider);
  }

  public static TimeLineViewModelFactory provideInstance(LibraryModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // The Repository provider is queried before the LocalRepository provider because Java
    // evaluates arguments left to right.
    return proxyProvideTimeLineViewModelFactory(module, repositoryProvider.get(), localRepositoryProvider.get());
  }

  public static TimeLineViewModelFactory proxyProvideTimeLineViewModelFactory(LibraryModule instance,
      Repository repository, LocalRepository localRepository) {
    TimeLineViewModelFactory boardViewModelFactory = instance.provideTimeLineViewModelFactory(repository, localRepository);
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null return value.
    return Preconditions.checkNotNull(boardViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
  }
}
