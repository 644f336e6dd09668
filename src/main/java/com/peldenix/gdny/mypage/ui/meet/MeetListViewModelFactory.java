/*
 * Produces MeetBookmarkViewModel objects from a ProfileMeetRepository and a LocalRepository. get()
 * sends the two stored providers to provideInstance, which resolves each and calls the
 * constructor, so every call yields a new view model. newMeetListViewModel builds one from ready
 * instances, and create is a static wrapper around the constructor.
 */
package com.peldenix.gdny.mypage.ui.meet;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetListViewModelFactory implements Factory<MeetBookmarkViewModel> {
  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeetListViewModelFactory(Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeetBookmarkViewModel get() {
    return provideInstance(profileMeetRepositoryProvider, localRepositoryProvider);
  }

  public static MeetBookmarkViewModel provideInstance(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // The profile meet repository is fetched first and the local repository second, matching the
    // constructor's parameters. If the first provider throws, the second is never read.
    return new MeetBookmarkViewModel(profileMeetRepositoryProvider.get(),
        localRepositoryProvider.get());
  }

  public static MeetListViewModelFactory create(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeetListViewModelFactory(profileMeetRepositoryProvider, localRepositoryProvider);
  }

  public static MeetBookmarkViewModel newMeetListViewModel(
      ProfileMeetRepository profileMeetRepository, LocalRepository localRepository) {
    return new MeetBookmarkViewModel(profileMeetRepository, localRepository);
  }
}
