/*
 * Supplies GetGdnyAccountInteractor instances to Dagger, each wrapping a GdnyAccountsRepository
 * taken from the injected provider.
 */
package com.peldenix.gdny.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGdnyAccountInteractor_Factory implements Factory<GetGdnyAccountInteractor> {
  private final Provider<GdnyAccountsRepository> repositoryProvider;

  public GetGdnyAccountInteractor_Factory(Provider<GdnyAccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGdnyAccountInteractor get() {
    // Each call builds a new interactor and asks the provider again, so nothing is cached here.
    return provideInstance(repositoryProvider);
  }

  public static GetGdnyAccountInteractor provideInstance(Provider<GdnyAccountsRepository> repositoryProvider) {
    return new GetGdnyAccountInteractor(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is only fetched when get runs.
   */
  public static GetGdnyAccountInteractor_Factory create(Provider<GdnyAccountsRepository> repositoryProvider) {
    return new GetGdnyAccountInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds an interactor from a repository already in hand, without going through a provider.
   */
  public static GetGdnyAccountInteractor newGetGdnyAccountInteractor(GdnyAccountsRepository repository) {
    return new GetGdnyAccountInteractor(repository);
  }
}
