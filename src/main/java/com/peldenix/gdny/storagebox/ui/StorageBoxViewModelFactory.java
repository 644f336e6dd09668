/*
 * Creates StorageBoxViewModel instances backed by a LocalRepository. get routes through
 * provideInstance, which resolves the repository from the stored provider at call time and passes
 * it to the constructor; newStorageBoxViewModel skips the provider for callers that already hold a
 * repository.
 */
package com.peldenix.gdny.storagebox.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageBoxViewModelFactory implements Factory<StorageBoxViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public StorageBoxViewModelFactory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public StorageBoxViewModel get() {
    return provideInstance(localRepositoryProvider);
  }

  /**
   * Each call builds a fresh view model and fetches the repository anew from the provider.
   */
  public static StorageBoxViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider) {
    return new StorageBoxViewModel(localRepositoryProvider.get());
  }

  public static StorageBoxViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new StorageBoxViewModelFactory(localRepositoryProvider);
  }

  public static StorageBoxViewModel newStorageBoxViewModel(LocalRepository localRepository) {
    return new StorageBoxViewModel(localRepository);
  }
}
