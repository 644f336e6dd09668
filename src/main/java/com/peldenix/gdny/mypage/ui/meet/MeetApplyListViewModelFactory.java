/*
 * Builds MeetApplyViewModel instances from a ProfileMeetRepository and a LocalRepository. get()
 * delegates to the static provideInstance, which resolves both providers and calls the
 * constructor, so each get() yields a new view model object. newMeetApplyListViewModel performs
 * the same construction from values that are already resolved.
 */
package com.peldenix.gdny.mypage.ui.meet;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetApplyListViewModelFactory implements Factory<MeetApplyViewModel> {
  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeetApplyListViewModelFactory(Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MeetApplyViewModel get() {
    return provideInstance(profileMeetRepositoryProvider, localRepositoryProvider);
  }

  public static MeetApplyViewModel provideInstance(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // The profile meet repository is resolved before the local repository, matching the
    // constructor's argument order. If the first get() throws, the second provider is never
    // consulted.
    return new MeetApplyViewModel(profileMeetRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static MeetApplyListViewModelFactory create(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeetApplyListViewModelFactory(profileMeetRepositoryProvider, localRepositoryProvider);
  }

  /**
   * This takes no providers, so it suits callers that already hold both repositories.
   */
  public static MeetApplyViewModel newMeetApplyListViewModel(
      ProfileMeetRepository profileMeetRepository, LocalRepository localRepository) {
    return new MeetApplyViewModel(profileMeetRepository, localRepository);
  }
}
