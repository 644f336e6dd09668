/*
 * Produces the FeedViewModelFactory that ViewModelFactoryModule.provideViewModelFactory builds
 * from four inputs: Repository, LocalRepository, ViewMoreRepository and a ViewModelMapper. get()
 * resolves each Provider at call time, in that order. It passes the results and the held module to
 * the proxy method, which rejects a null result. create() only stores the module and providers,
 * and nothing is resolved until get() runs.
 */
package app.timeline.factory;

import app.feed.callbacks.FeedViewModelFactory;
import app.viewmore.mapper.ViewModelMapper;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.viewmore.ViewMoreRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewMoreViewModelFactoryFactory implements dagger.internal.Factory<FeedViewModelFactory> {
  private final ViewModelFactoryModule component;

  private final Provider<Repository> repository;

  private final Provider<LocalRepository> localRepository;

  private final Provider<ViewMoreRepository> viewMoreRepository;

  /**
   * The field is named feedTypeMapper but holds a Provider of ViewModelMapper. It feeds the last
   * argument of provideViewModelFactory.
   */
  private final Provider<ViewModelMapper> feedTypeMapper;

  public ViewMoreViewModelFactoryFactory(ViewModelFactoryModule component,
      Provider<Repository> repository, Provider<LocalRepository> localRepository,
      Provider<ViewMoreRepository> viewMoreRepository,
      Provider<ViewModelMapper> feedTypeMapper) {
    this.component = component;
    this.repository = repository;
    this.localRepository = localRepository;
    this.viewMoreRepository = viewMoreRepository;
    this.feedTypeMapper = feedTypeMapper;
  }

  @Override
  public FeedViewModelFactory get() {
    // Nothing is cached here, so each call asks the module again with freshly resolved inputs.
    return provideInstance(component, repository, localRepository, viewMoreRepository, feedTypeMapper);
  }

  public static ViewMoreViewModelFactoryFactory create(ViewModelFactoryModule component,
      Provider<Repository> repository, Provider<LocalRepository> localRepository,
      Provider<ViewMoreRepository> viewMoreRepository,
      Provider<ViewModelMapper> feedTypeMapper) {
    return new ViewMoreViewModelFactoryFactory(component, repository, localRepository, viewMoreRepository, feedTypeMapper);
  }

  public static FeedViewModelFactory provideInstance(ViewModelFactoryModule component,
      Provider<Repository> repository, Provider<LocalRepository> localRepository,
      Provider<ViewMoreRepository> viewMoreRepository,
      Provider<ViewModelMapper> feedTypeMapper) {
    // Providers are resolved left to right. If one throws, the later ones are not asked and the
    // module is never called.
    return proxyProvideViewModelFactory(component, repository.get(), localRepository.get(), viewMoreRepository.get(), feedTypeMapper.get());
  }

  public static FeedViewModelFactory proxyProvideViewModelFactory(ViewModelFactoryModule instance,
      Repository repository, LocalRepository localRepository,
      ViewMoreRepository viewMoreRepository, ViewModelMapper feedTypeMapper) {
    // A null from provideViewModelFactory becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository, localRepository, viewMoreRepository, feedTypeMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
