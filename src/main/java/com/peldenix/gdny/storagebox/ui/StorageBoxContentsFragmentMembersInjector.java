/*
 * Fills the viewModelFactory field of a StorageBoxFragment: injectMembers asks the stored provider
 * for a ViewModelProvider.Factory and passes it to the static injectViewModelFactory, which
 * performs the plain field assignment.
 */
package com.peldenix.gdny.storagebox.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageBoxContentsFragmentMembersInjector implements MembersInjector<StorageBoxFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StorageBoxContentsFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorageBoxFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StorageBoxContentsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorageBoxFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider; it
   * overwrites any earlier value and does no null check.
   */
  public static void injectViewModelFactory(StorageBoxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
