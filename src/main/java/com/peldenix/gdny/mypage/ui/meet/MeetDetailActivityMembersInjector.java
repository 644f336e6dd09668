/*
 * Assigns a LocalRepository and a ViewModelProvider.Factory into a MeetDetailActivity. Two
 * providers are kept from construction. injectMembers reads one value from each and routes it
 * through a static helper that writes the corresponding field. Those helpers can also be used on
 * their own when the values are already at hand.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetDetailActivityMembersInjector implements MembersInjector<MeetDetailActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetDetailActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetDetailActivity> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetDetailActivityMembersInjector(localRepositoryProvider, viewModelFactoryProvider);
  }

  public static void injectLocalRepository(MeetDetailActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(MeetDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MeetDetailActivity instance) {
    // The repository is injected before the view model factory. If the repository provider throws,
    // the factory field is left as it was.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
