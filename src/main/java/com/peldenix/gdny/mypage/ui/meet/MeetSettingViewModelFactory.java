/*
 * Builds MeetViewModel instances from a ProfileMeetRepository and a MemberRepository. get()
 * forwards the stored providers to provideInstance, which resolves both and calls the constructor,
 * so each get() returns a new view model. newMeetSettingViewModel constructs one from values
 * already in hand, and create is a static shortcut for the constructor.
 */
package com.peldenix.gdny.mypage.ui.meet;

import com.peldenix.gdny.repository.member.MemberRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetSettingViewModelFactory implements Factory<MeetViewModel> {
  private final Provider<ProfileMeetRepository> profileMeetRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public MeetSettingViewModelFactory(Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.profileMeetRepositoryProvider = profileMeetRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public MeetViewModel get() {
    return provideInstance(profileMeetRepositoryProvider, memberRepositoryProvider);
  }

  public static MeetViewModel provideInstance(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // The profile meet repository is resolved before the member repository. Whether either one is
    // shared across view models is up to its provider, not this factory.
    return new MeetViewModel(profileMeetRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static MeetSettingViewModelFactory create(
      Provider<ProfileMeetRepository> profileMeetRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new MeetSettingViewModelFactory(profileMeetRepositoryProvider, memberRepositoryProvider);
  }

  public static MeetViewModel newMeetSettingViewModel(ProfileMeetRepository profileMeetRepository,
      MemberRepository memberRepository) {
    return new MeetViewModel(profileMeetRepository, memberRepository);
  }
}
