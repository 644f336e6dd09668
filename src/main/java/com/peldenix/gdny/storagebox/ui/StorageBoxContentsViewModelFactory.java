/*
 * Builds StorageBoxListViewModel instances for Dagger from a StorageBoxRepository provider. get
 * delegates to provideInstance, which resolves the repository and calls the constructor, while
 * newStorageBoxContentsViewModel does the same construction from a repository the caller already
 * holds.
 */
package com.peldenix.gdny.storagebox.ui;

import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageBoxContentsViewModelFactory implements Factory<StorageBoxListViewModel> {
  private final Provider<StorageBoxRepository> storageBoxRepositoryProvider;

  public StorageBoxContentsViewModelFactory(
      Provider<StorageBoxRepository> storageBoxRepositoryProvider) {
    this.storageBoxRepositoryProvider = storageBoxRepositoryProvider;
  }

  /**
   * Returns a new view model on every call; nothing here caches the result, so any sharing has to
   * come from the caller.
   */
  @Override
  public StorageBoxListViewModel get() {
    return provideInstance(storageBoxRepositoryProvider);
  }

  public static StorageBoxListViewModel provideInstance(
      Provider<StorageBoxRepository> storageBoxRepositoryProvider) {
    return new StorageBoxListViewModel(storageBoxRepositoryProvider.get());
  }

  public static StorageBoxContentsViewModelFactory create(
      Provider<StorageBoxRepository> storageBoxRepositoryProvider) {
    return new StorageBoxContentsViewModelFactory(storageBoxRepositoryProvider);
  }

  public static StorageBoxListViewModel newStorageBoxContentsViewModel(
      StorageBoxRepository storageBoxRepository) {
    return new StorageBoxListViewModel(storageBoxRepository);
  }
}
