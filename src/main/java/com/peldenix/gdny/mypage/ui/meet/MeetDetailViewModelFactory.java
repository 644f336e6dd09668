/*
 * Constructs MeetDetailViewModel instances backed by a ProfileMeetRepository and a
 * LocalRepository. The factory keeps both providers, and get() hands them to provideInstance.
 * provideInstance calls get() on each and passes the two results to the constructor, yielding a
 * new view model on every call. newMeetDetailViewModel offers the same construction for callers
 * that already hold both repositories.
 */
package com.peldenix.gdny.mypage.ui.meet;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetDetailViewModelFactory implements Factory<MeetDetailViewModel> {
  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeetDetailViewModelFactory(Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeetDetailViewModel get() {
    return provideInstance(profileMeetRepositoryProvider, localRepositoryProvider);
  }

  public static MeetDetailViewModel provideInstance(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Resolution order is the profile meet repository, then the local repository. Whether either
    // value is shared between view models is decided by each provider's binding, not by this
    // method.
    return new MeetDetailViewModel(profileMeetRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MeetDetailViewModelFactory create(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeetDetailViewModelFactory(profileMeetRepositoryProvider, localRepositoryProvider);
  }

  public static MeetDetailViewModel newMeetDetailViewModel(
      ProfileMeetRepository profileMeetRepository, LocalRepository localRepository) {
    return new MeetDetailViewModel(profileMeetRepository, localRepository);
  }
}
