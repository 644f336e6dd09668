/*
 * Gives a MeetDetailAddActivity its LocalRepository and ViewModelProvider.Factory. The constructor
 * keeps one provider for each. injectMembers pulls a value from both and writes it into the
 * activity through the matching static helper. The helpers also accept plain values, for callers
 * that want to set a field without a provider.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetDetailAddActivityMembersInjector implements MembersInjector<MeetDetailAddActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetDetailAddActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetDetailAddActivity> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetDetailAddActivityMembersInjector(localRepositoryProvider, viewModelFactoryProvider);
  }

  public static void injectLocalRepository(MeetDetailAddActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(MeetDetailAddActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MeetDetailAddActivity instance) {
    // Provider lookups happen on every call, repository first and then factory, so a throwing
    // repository provider leaves the factory field unset.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
