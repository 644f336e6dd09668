/*
 * Produces the BoardViewModelFactory that ViewModelFactoryModule builds from a Repository and a
 * LocalRepository. get() resolves both Providers and passes them to
 * provideTimeLineViewModelFactory on the held module, then rejects a null result. The static
 * create() builds this factory, and the proxy method lets callers reach the module directly with
 * objects they already have.
 */
package app.timeline.factory;

import app.board.callback.BoardViewModelFactory;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeLineViewModelFactoryFactory implements dagger.internal.Factory<BoardViewModelFactory> {
  /**
   * This is a module instance, not a Provider, so the same object serves every call.
   */
  private final ViewModelFactoryModule component;

  private final Provider<Repository> repository;

  private final Provider<LocalRepository> localRepository;

  public TimeLineViewModelFactoryFactory(ViewModelFactoryModule component,
      Provider<Repository> repository, Provider<LocalRepository> localRepository) {
    this.component = component;
    this.repository = repository;
    this.localRepository = localRepository;
  }

  @Override
  public BoardViewModelFactory get() {
    return provideInstance(component, repository, localRepository);
  }

  public static TimeLineViewModelFactoryFactory create(ViewModelFactoryModule component,
      Provider<Repository> repository, Provider<LocalRepository> localRepository) {
    return new TimeLineViewModelFactoryFactory(component, repository, localRepository);
  }

  public static BoardViewModelFactory provideInstance(ViewModelFactoryModule component,
      Provider<Repository> repository, Provider<LocalRepository> localRepository) {
    // Repository is resolved before LocalRepository because arguments are evaluated in order.
    return proxyProvideTimeLineViewModelFactory(component, repository.get(), localRepository.get());
  }

  public static BoardViewModelFactory proxyProvideTimeLineViewModelFactory(
      ViewModelFactoryModule instance, Repository repository,
      LocalRepository localRepository) {
    // A null from the module throws a NullPointerException instead of being handed on.
    return Preconditions.checkNotNull(instance.provideTimeLineViewModelFactory(repository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
