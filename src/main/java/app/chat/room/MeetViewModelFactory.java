/*
 * Builds MeetViewModel from local, legacy and meet repositories. get() delegates to the static
 * provideInstance, which resolves one value from each provider and calls the constructor. create
 * and newMeetViewModel are static entry points that take providers or resolved values.
 */
package app.chat.room;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.meet.MeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetViewModelFactory implements Factory<MeetViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<MeetRepository> meetRepositoryProvider;

  public MeetViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<MeetRepository> meetRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.meetRepositoryProvider = meetRepositoryProvider;
  }

  @Override
  public MeetViewModel get() {
    // Returns a fresh MeetViewModel per call; no field injection follows construction.
    return provideInstance(localRepositoryProvider, repositoryProvider, meetRepositoryProvider);
  }

  public static MeetViewModel provideInstance(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<MeetRepository> meetRepositoryProvider) {
    // Arguments are evaluated left to right, so providers are queried local, legacy, then meet,
    // once each.
    return new MeetViewModel(localRepositoryProvider.get(), repositoryProvider.get(), meetRepositoryProvider.get());
  }

  public static MeetViewModelFactory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<MeetRepository> meetRepositoryProvider) {
    return new MeetViewModelFactory(localRepositoryProvider, repositoryProvider, meetRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three repositories.
   */
  public static MeetViewModel newMeetViewModel(LocalRepository localRepository,
      Repository repository, MeetRepository meetRepository) {
    return new MeetViewModel(localRepository, repository, meetRepository);
  }
}
