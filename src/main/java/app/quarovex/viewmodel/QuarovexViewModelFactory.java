/*
 * Creates QuarovexListViewModel instances from a LocalRepository, a Repository and a
 * QuarovexArguments value. get() forwards the stored providers to provideInstance, which resolves
 * each one and calls the constructor. newQuarovexViewModel performs only the constructor call, for
 * callers that already hold resolved values.
 */
package app.quarovex.viewmodel;

import com.peldenix.gdny.quarovex.ui.QuarovexArguments;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QuarovexListViewModel. Each get() builds a new instance with no caching, so
 * any scoping has to come from the component that wraps this factory.
 */
public final class QuarovexViewModelFactory implements Factory<QuarovexListViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the QuarovexArguments passed as the view model's third constructor argument.
   */
  private final Provider<QuarovexArguments> quarovexViewHelperProvider;

  public QuarovexViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<QuarovexArguments> quarovexViewHelperProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.quarovexViewHelperProvider = quarovexViewHelperProvider;
  }

  @Override
  public QuarovexListViewModel get() {
    return provideInstance(localRepositoryProvider, repositoryProvider, quarovexViewHelperProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static QuarovexViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<QuarovexArguments> quarovexViewHelperProvider) {
    return new QuarovexViewModelFactory(localRepositoryProvider, repositoryProvider, quarovexViewHelperProvider);
  }

  /** Proxies {@link QuarovexListViewModel#QuarovexListViewModel(LocalRepository, Repository, QuarovexArguments)}. */
  public static QuarovexListViewModel newQuarovexViewModel(
      LocalRepository localRepository,
      Repository repository,
      QuarovexArguments quarovexViewHelper) {
    // Argument order follows the constructor: local repository first, then repository, then the
    // arguments value.
    return new QuarovexListViewModel(localRepository, repository, quarovexViewHelper);
  }

  public static QuarovexListViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<QuarovexArguments> quarovexViewHelperProvider) {
    // Providers are resolved left to right, local repository first. A provider that throws stops
    // construction before any later provider is queried.
    QuarovexListViewModel instance = new QuarovexListViewModel(localRepositoryProvider.get(), repositoryProvider.get(), quarovexViewHelperProvider.get());
    return instance;
  }
}
