/*
 * Creates MeetEditViewModel objects from a Repository and a ProfileMeetRepository. get() passes
 * the stored providers to provideInstance, which resolves them and invokes the constructor, so
 * each call returns a distinct view model. newMeetDetailAddViewModel performs the same
 * construction from instances that are already resolved, and create wraps the constructor.
 */
package com.peldenix.gdny.mypage.ui.meet;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetDetailAddViewModelFactory implements Factory<MeetEditViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  public MeetDetailAddViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
  }

  @Override
  public MeetEditViewModel get() {
    return provideInstance(repositoryProvider, profileMeetRepositoryProvider);
  }

  public static MeetEditViewModel provideInstance(Provider<Repository> repositoryProvider,
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider) {
    // The Repository provider is read first and the ProfileMeetRepository provider second,
    // mirroring the constructor's parameter order.
    return new MeetEditViewModel(repositoryProvider.get(), profileMeetRepositoryProvider.get());
  }

  public static MeetDetailAddViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider) {
    return new MeetDetailAddViewModelFactory(repositoryProvider, profileMeetRepositoryProvider);
  }

  public static MeetEditViewModel newMeetDetailAddViewModel(Repository repository,
      ProfileMeetRepository profileMeetRepository) {
    // This skips the providers and constructs the view model directly from the two repositories
    // supplied.
    return new MeetEditViewModel(repository, profileMeetRepository);
  }
}
