/*
 * Builds ClassDetailViewModel instances from a legacy Repository, a TutorRepository and a
 * LocalRepository. get delegates to provideInstance, which resolves all three providers and
 * constructs a new view model per call. create stores providers only, and newTutorDetailViewModel
 * constructs directly from existing repositories. The legacy repository comes first and the local
 * repository last, and every method keeps that order.
 */
package app.tutor.classdetail;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorDetailViewModelFactory implements Factory<ClassDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Stores providers only; a null provider passed here surfaces later, when get dereferences it.
   */
  public TutorDetailViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ClassDetailViewModel get() {
    return provideInstance(repositoryProvider, tutorRepositoryProvider, localRepositoryProvider);
  }

  public static ClassDetailViewModel provideInstance(
      Provider<Repository> repositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Resolution follows parameter order, so a failure in the Repository provider stops
    // construction before the tutor or local providers are asked.
    return new ClassDetailViewModel(
        repositoryProvider.get(), tutorRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static TutorDetailViewModelFactory create(
      Provider<Repository> repositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TutorDetailViewModelFactory(
        repositoryProvider, tutorRepositoryProvider, localRepositoryProvider);
  }

  public static ClassDetailViewModel newTutorDetailViewModel(Repository repository,
      TutorRepository tutorRepository, LocalRepository localRepository) {
    return new ClassDetailViewModel(repository, tutorRepository, localRepository);
  }
}
