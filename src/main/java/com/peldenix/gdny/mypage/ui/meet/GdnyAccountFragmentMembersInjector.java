/*
 * Fills the three dependency fields of a MeetSettingFragment from Dagger providers. The
 * constructor, or the static create method, keeps one Provider for each dependency. injectMembers
 * then pulls a value from each provider and passes it to the matching static inject method, which
 * writes it straight into the fragment's field. The static inject methods can also be called on
 * their own with values already in hand, without any provider. Because this class assigns the
 * fields directly, they must be visible within the package.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdnyAccountFragmentMembersInjector implements MembersInjector<MeetSettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider;

  public GdnyAccountFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.gdnyAccountInteractorProvider = gdnyAccountInteractorProvider;
  }

  public static MembersInjector<MeetSettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> gdnyAccountInteractorProvider) {
    return new GdnyAccountFragmentMembersInjector(
        viewModelFactoryProvider, localRepositoryProvider, gdnyAccountInteractorProvider);
  }

  public static void injectGdnyAccountInteractor(MeetSettingFragment instance,
      GetGdnyAccountInteractor gdnyAccountInteractor) {
    instance.gdnyAccountInteractor = gdnyAccountInteractor;
  }

  public static void injectLocalRepository(MeetSettingFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(MeetSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MeetSettingFragment instance) {
    // Each get() is called once per injection, in the order view model factory, local repository,
    // then account interactor. If one provider throws, the fields after it keep whatever values
    // they held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectGdnyAccountInteractor(instance, gdnyAccountInteractorProvider.get());
  }
}
