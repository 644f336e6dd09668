/*
 * Injects the single LocalRepository field of an IntroFragment. The provider is stored at
 * construction or by create, and injectMembers resolves it and assigns the field through the
 * static setter.
 */
package com.peldenix.gdny.welcome.onboarding.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalRepositoryMembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public LocalRepositoryMembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new LocalRepositoryMembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // A new get() runs on each call, so the field takes whatever the provider returns at that
    // moment.
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectLocalRepository(IntroFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
