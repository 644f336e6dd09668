/*
 * Sets a LocalRepository and a ViewModelProvider.Factory on a MeetSettlementActivity. Both
 * providers are kept from construction. injectMembers resolves each one and writes the result into
 * the activity's field through a static helper. Those helpers may also be called on their own with
 * existing values.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetSettlementActivityMembersInjector implements MembersInjector<MeetSettlementActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetSettlementActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetSettlementActivity> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetSettlementActivityMembersInjector(localRepositoryProvider, viewModelFactoryProvider);
  }

  public static void injectLocalRepository(MeetSettlementActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(MeetSettlementActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MeetSettlementActivity instance) {
    // The repository is assigned before the view model factory, and every call makes fresh
    // provider lookups. If the repository provider throws, the factory field stays as it was.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
