/*
 * Fills two fields of a QuestListFragment: a ViewModelProvider.Factory and a LocalRepository.
 * injectMembers reads one value from each provider and passes them to the static setters, which
 * assign them directly to the fragment's viewModelFactory and localRepository fields.
 */
package com.peldenix.gdny.quest.list.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestListFragmentMembersInjector implements MembersInjector<QuestListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public QuestListFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<QuestListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new QuestListFragmentMembersInjector(viewModelFactoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestListFragment instance) {
    // The factory is set before the repository; if the factory provider throws, localRepository
    // stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectViewModelFactory(QuestListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called alone to replace only the repository, leaving viewModelFactory untouched.
   */
  public static void injectLocalRepository(QuestListFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
