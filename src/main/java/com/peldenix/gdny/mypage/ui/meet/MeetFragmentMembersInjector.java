/*
 * Populates a ProfileMeetListFragment with a LocalRepository and a ViewModelProvider.Factory. The
 * two providers are captured when the injector is built. injectMembers resolves each one and
 * writes the result into the fragment through a static helper. Those helpers can also set a single
 * field directly from an existing value.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetFragmentMembersInjector implements MembersInjector<ProfileMeetListFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetFragmentMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileMeetListFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetFragmentMembersInjector(localRepositoryProvider, viewModelFactoryProvider);
  }

  public static void injectLocalRepository(ProfileMeetListFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(ProfileMeetListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ProfileMeetListFragment instance) {
    // The local repository is assigned before the view model factory. A provider that throws
    // aborts the call and leaves any later field unchanged.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
