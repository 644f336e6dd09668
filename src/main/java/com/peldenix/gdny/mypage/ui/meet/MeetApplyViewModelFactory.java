/*
 * Produces MeetApplyViewModel2 objects backed by a ProfileMeetRepository and a
 * GetGdnyAccountInteractor. The instance stores both providers, and get() forwards them to
 * provideInstance. provideInstance calls get() on each provider and passes the results to the view
 * model constructor, creating a fresh view model per call. create is a static shortcut for the
 * constructor, and newMeetApplyViewModel builds the view model from values that are already
 * resolved.
 */
package com.peldenix.gdny.mypage.ui.meet;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetApplyViewModelFactory implements Factory<MeetApplyViewModel2> {
  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  private final Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider;

  public MeetApplyViewModelFactory(Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider) {
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    this.gdnyAccountInteractorProvider = gdnyAccountInteractorProvider;
  }

  @Override
  public MeetApplyViewModel2 get() {
    return provideInstance(profileMeetRepositoryProvider, gdnyAccountInteractorProvider);
  }

  public static MeetApplyViewModel2 provideInstance(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider) {
    // Evaluation follows the argument list: the repository first, then the interactor.
    return new MeetApplyViewModel2(profileMeetRepositoryProvider.get(), gdnyAccountInteractorProvider.get());
  }

  public static MeetApplyViewModelFactory create(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider) {
    return new MeetApplyViewModelFactory(profileMeetRepositoryProvider, gdnyAccountInteractorProvider);
  }

  public static MeetApplyViewModel2 newMeetApplyViewModel(
      ProfileMeetRepository profileMeetRepository,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // No provider lookup happens here, so the caller decides the lifetime of the values passed in.
    return new MeetApplyViewModel2(profileMeetRepository, getGdnyAccountInteractor);
  }
}
