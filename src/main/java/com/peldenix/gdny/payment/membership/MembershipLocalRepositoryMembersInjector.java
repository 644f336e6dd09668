/*
 * Sets only the local repository field, on MembershipPaymentCompleteFragment instances.
 * injectMembers pulls one value from the kept provider per call, and the static helper assigns it
 * straight to the field.
 */
package com.peldenix.gdny.payment.membership;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipLocalRepositoryMembersInjector implements MembersInjector<MembershipPaymentCompleteFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public MembershipLocalRepositoryMembersInjector(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MembershipPaymentCompleteFragment> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new MembershipLocalRepositoryMembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(MembershipPaymentCompleteFragment instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectLocalRepository(MembershipPaymentCompleteFragment instance,
      LocalRepository localRepository) {
    // This is a plain assignment with no null check, so a null from the provider is stored as is.
    instance.localRepository = localRepository;
  }
}
