/*
 * Dagger factory that builds a RemoveGdnyAccountInteractor from a provided GdnyAccountsRepository.
 */
package com.peldenix.gdny.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveGdnyAccountInteractor_Factory implements Factory<RemoveGdnyAccountInteractor> {
  private final Provider<GdnyAccountsRepository> repositoryProvider;

  public RemoveGdnyAccountInteractor_Factory(Provider<GdnyAccountsRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  public static RemoveGdnyAccountInteractor_Factory create(Provider<GdnyAccountsRepository> repositoryProvider) {
    return new RemoveGdnyAccountInteractor_Factory(repositoryProvider);
  }

  public static RemoveGdnyAccountInteractor newInstance(GdnyAccountsRepository repository) {
    return new RemoveGdnyAccountInteractor(repository);
  }

  /**
   * The provider is asked again on every call and a new interactor is built each time. Whether the
   * repository is shared therefore depends on the provider's binding.
   */
  @Override public RemoveGdnyAccountInteractor get() {  
    return newInstance(repositoryProvider.get());
  }
}
