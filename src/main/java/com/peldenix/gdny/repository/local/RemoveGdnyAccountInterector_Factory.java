/*
 * Supplies RemoveGdnyAccountInterector instances to Dagger, each built around a
 * GdnyAccountsRepository drawn from the injected provider.
 */
package com.peldenix.gdny.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveGdnyAccountInterector_Factory implements Factory<RemoveGdnyAccountInterector> {
  private final Provider<GdnyAccountsRepository> repositoryProvider;

  public RemoveGdnyAccountInterector_Factory(Provider<GdnyAccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveGdnyAccountInterector get() {
    // No instance is kept: every get call constructs a fresh interactor and draws the repository
    // from the provider again.
    return provideInstance(repositoryProvider);
  }

  public static RemoveGdnyAccountInterector provideInstance(Provider<GdnyAccountsRepository> repositoryProvider) {
    return new RemoveGdnyAccountInterector(repositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched from it until get is called.
   */
  public static RemoveGdnyAccountInterector_Factory create(Provider<GdnyAccountsRepository> repositoryProvider) {
    return new RemoveGdnyAccountInterector_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, with no provider
   * involved.
   */
  public static RemoveGdnyAccountInterector newRemoveGdnyAccountInterector(
      GdnyAccountsRepository repository) {
    return new RemoveGdnyAccountInterector(repository);
  }
}
