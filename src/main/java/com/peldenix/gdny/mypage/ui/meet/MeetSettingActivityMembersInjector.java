/*
 * Injects a MeetApplyFragment with a GetGdnyAccountInteractor, a ViewModelProvider.Factory and a
 * LocalRepository. The three providers are taken at construction, or through create with the same
 * argument order. injectMembers resolves each one and hands the value to a static helper that
 * assigns the fragment's field. The interactor lands in a field named getGdnyAccountInteractor,
 * and its helper carries that name too. The helpers work on concrete values, so callers can set
 * one field without going through a provider.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetSettingActivityMembersInjector implements MembersInjector<MeetApplyFragment> {
  private final Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public MeetSettingActivityMembersInjector(Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.gdnyAccountInteractorProvider = gdnyAccountInteractorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MeetApplyFragment> create(
      Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MeetSettingActivityMembersInjector(gdnyAccountInteractorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  public static void injectGetGdnyAccountInteractor(MeetApplyFragment instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }

  public static void injectLocalRepository(MeetApplyFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(MeetApplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MeetApplyFragment instance) {
    // Here the order is interactor, then view model factory, then repository, which differs from
    // the order in which the helpers are declared. An exception from any provider leaves the
    // fields after it unset.
    injectGetGdnyAccountInteractor(instance, gdnyAccountInteractorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
