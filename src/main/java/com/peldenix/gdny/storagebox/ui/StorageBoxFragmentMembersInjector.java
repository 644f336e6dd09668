/*
 * Fills the viewModelFactory field of a StorageBoxContentsFragment: the constructor or create
 * stores a provider, and injectMembers fetches one ViewModelProvider.Factory from it and passes it
 * to the static setter.
 */
package com.peldenix.gdny.storagebox.ui;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class StorageBoxFragmentMembersInjector implements MembersInjector<StorageBoxContentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StorageBoxFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorageBoxContentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StorageBoxFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorageBoxContentsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check; calling it again replaces the factory the fragment
   * holds.
   */
  public static void injectViewModelFactory(StorageBoxContentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
