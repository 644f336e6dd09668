/*
 * Creates a MeetHomeViewModel from a legacy Repository, a MeetRepository and a LocalRepository
 * under the Dagger Factory contract. get hands the three stored providers to provideInstance,
 * which resolves each one and calls the constructor, so every call yields a new view model.
 */
package app.meet.viewmodel.di;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.meet.MeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetHomeViewModelFactory implements Factory<MeetHomeViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<MeetRepository> meetRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeetHomeViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<MeetRepository> meetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.meetRepositoryProvider = meetRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeetHomeViewModel get() {
    return provideInstance(repositoryProvider, meetRepositoryProvider, localRepositoryProvider);
  }

  public static MeetHomeViewModel provideInstance(Provider<Repository> repositoryProvider,
      Provider<MeetRepository> meetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Dependencies are resolved in the constructor's parameter order: repository, then meet
    // repository, then local repository.
    return new MeetHomeViewModel(repositoryProvider.get(), meetRepositoryProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static MeetHomeViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<MeetRepository> meetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeetHomeViewModelFactory(repositoryProvider, meetRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller already holds, bypassing the providers entirely.
   */
  public static MeetHomeViewModel newMeetHomeViewModel(Repository repository,
      MeetRepository meetRepository, LocalRepository localRepository) {
    return new MeetHomeViewModel(repository, meetRepository, localRepository);
  }
}
