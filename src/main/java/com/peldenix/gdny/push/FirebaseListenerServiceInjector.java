package com.peldenix.gdny.push;

import com.peldenix.gdny.repository.local.LocalRepository;

import d.b_2;

import javax.inject.Provider;

/**
 * Gives FirebaseListenerService its local repository. The service is created by the platform
 * rather than by Dagger, so its fields are filled by this injector after it is constructed.
 */
public final class FirebaseListenerServiceInjector implements b_2<FirebaseListenerService> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public FirebaseListenerServiceInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static b_2<FirebaseListenerService> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new FirebaseListenerServiceInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseListenerService instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectLocalRepository(
      FirebaseListenerService instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
