/*
 * Sets the viewModelFactory field of StorageBoxLearnStudyClassListFragment. injectMembers obtains
 * a ViewModelProvider.Factory from the provider given to the constructor or create, then delegates
 * to the static injectViewModelFactory, which does the assignment and can be used directly when a
 * factory is already at hand.
 */
package com.peldenix.gdny.storagebox.ui.proposal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageBoxLearnStudyClassListFragmentMembersInjector implements MembersInjector<StorageBoxLearnStudyClassListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StorageBoxLearnStudyClassListFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorageBoxLearnStudyClassListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StorageBoxLearnStudyClassListFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * One provider lookup per call, so injecting the same fragment twice replaces its factory with
   * whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(StorageBoxLearnStudyClassListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StorageBoxLearnStudyClassListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
