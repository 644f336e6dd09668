/*
 * Supplies LectureDetailViewModel instances that depend on one legacy Repository. get forwards the
 * stored provider to provideInstance, which resolves it and constructs a new view model each time.
 * create stores a provider without resolving it, and newLectureDetailViewModel builds from a
 * repository already in hand.
 */
package c.h.a.H.a.c.viewmodel;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureDetailViewModelFactory implements Factory<LectureDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LectureDetailViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LectureDetailViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static LectureDetailViewModel provideInstance(
      Provider<Repository> repositoryProvider) {
    return new LectureDetailViewModel(repositoryProvider.get());
  }

  public static LectureDetailViewModelFactory create(
      Provider<Repository> repositoryProvider) {
    return new LectureDetailViewModelFactory(repositoryProvider);
  }

  public static LectureDetailViewModel newLectureDetailViewModel(Repository repository) {
    return new LectureDetailViewModel(repository);
  }
}
