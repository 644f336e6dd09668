/*
 * Supplies SaveGdnyAccountInteractor instances to Dagger, each holding a GdnyAccountsRepository
 * obtained from the injected provider.
 */
package com.peldenix.gdny.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveGdnyAccountInteractor_Factory implements Factory<SaveGdnyAccountInteractor> {
  private final Provider<GdnyAccountsRepository> repositoryProvider;

  public SaveGdnyAccountInteractor_Factory(Provider<GdnyAccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveGdnyAccountInteractor get() {
    // Returns a new interactor on every call and asks the provider for the repository each time,
    // so no instance is shared.
    return provideInstance(repositoryProvider);
  }

  public static SaveGdnyAccountInteractor provideInstance(Provider<GdnyAccountsRepository> repositoryProvider) {
    return new SaveGdnyAccountInteractor(repositoryProvider.get());
  }

  /**
   * Keeps the provider unused until get runs, so the repository is not touched at creation.
   */
  public static SaveGdnyAccountInteractor_Factory create(Provider<GdnyAccountsRepository> repositoryProvider) {
    return new SaveGdnyAccountInteractor_Factory(repositoryProvider);
  }

  /**
   * Constructs an interactor straight from a given repository, bypassing the provider.
   */
  public static SaveGdnyAccountInteractor newSaveGdnyAccountInteractor(
      GdnyAccountsRepository repository) {
    return new SaveGdnyAccountInteractor(repository);
  }
}
