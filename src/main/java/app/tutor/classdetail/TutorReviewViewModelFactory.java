/*
 * Supplies ReviewViewModel instances that need only a TutorRepository. get passes the stored
 * provider to provideInstance, which resolves it and returns a new view model per call. create
 * wraps a provider, and newTutorReviewViewModel builds from a repository already at hand.
 */
package app.tutor.classdetail;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorReviewViewModelFactory implements Factory<ReviewViewModel> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  public TutorReviewViewModelFactory(Provider<TutorRepository> tutorRepositoryProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  @Override
  public ReviewViewModel get() {
    return provideInstance(tutorRepositoryProvider);
  }

  public static ReviewViewModel provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider) {
    // Each call asks the provider again rather than caching its result.
    return new ReviewViewModel(tutorRepositoryProvider.get());
  }

  public static TutorReviewViewModelFactory create(
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new TutorReviewViewModelFactory(tutorRepositoryProvider);
  }

  public static ReviewViewModel newTutorReviewViewModel(TutorRepository tutorRepository) {
    return new ReviewViewModel(tutorRepository);
  }
}
