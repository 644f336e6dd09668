/*
 * Builds a BoardViewModel from a LocalRepository and a Repository, either through Dagger providers
 * held by an instance or by direct construction. get delegates to provideInstance, which resolves
 * both providers at call time, so each get yields a new view model. The repositories it holds are
 * whatever the providers return at that moment. create only wraps providers without resolving
 * them, and newTimeLineViewModel skips providers entirely.
 */
package app.board.callback;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLineViewModelFactory implements Factory<BoardViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  public TimeLineViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BoardViewModel get() {
    return provideInstance(localRepositoryProvider, repositoryProvider);
  }

  public static BoardViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    // Providers are resolved left to right, local repository first, matching the constructor's
    // parameter order.
    return new BoardViewModel(localRepositoryProvider.get(), repositoryProvider.get());
  }

  public static TimeLineViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    return new TimeLineViewModelFactory(localRepositoryProvider, repositoryProvider);
  }

  public static BoardViewModel newTimeLineViewModel(LocalRepository localRepository,
      Repository repository) {
    return new BoardViewModel(localRepository, repository);
  }
}
