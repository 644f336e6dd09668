/*
 * Gives a FirebaseListenerService its LocalRepository once the service object exists. The provider
 * is stored at construction, and injectMembers resolves it and writes it through the static
 * injectLocalRepository setter.
 */
package com.peldenix.gdny.push;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseListenerServiceInjector implements MembersInjector<FirebaseListenerService> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public FirebaseListenerServiceInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<FirebaseListenerService> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new FirebaseListenerServiceInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseListenerService instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Accepts an already resolved LocalRepository, letting code without the provider set the field;
   * no null check is made.
   */
  public static void injectLocalRepository(
      FirebaseListenerService instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
