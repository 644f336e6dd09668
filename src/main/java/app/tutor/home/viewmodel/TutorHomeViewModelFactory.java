/*
 * Produces TutorHomeViewModel instances from a TutorRepository and a LocalRepository. The factory
 * stores both providers. get forwards them to provideInstance, which resolves the tutor provider,
 * then the local provider, and returns a new view model per call. create builds the factory from
 * providers, and newTutorHomeViewModel constructs directly from repositories already obtained.
 */
package app.tutor.home.viewmodel;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorHomeViewModelFactory implements Factory<TutorHomeViewModel> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public TutorHomeViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TutorHomeViewModel get() {
    return provideInstance(tutorRepositoryProvider, localRepositoryProvider);
  }

  public static TutorHomeViewModel provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Providers are asked on every call, so nothing is cached between view models created by one
    // factory.
    return new TutorHomeViewModel(tutorRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static TutorHomeViewModelFactory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TutorHomeViewModelFactory(tutorRepositoryProvider, localRepositoryProvider);
  }

  public static TutorHomeViewModel newTutorHomeViewModel(TutorRepository tutorRepository,
      LocalRepository localRepository) {
    return new TutorHomeViewModel(tutorRepository, localRepository);
  }
}
