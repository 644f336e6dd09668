/*
 * Supplies the GetGdnyAccountInteractor field of a HybridChallengeBalanceDetailActivity as a
 * dagger.MembersInjector. The constructor or create keeps one provider. Each injectMembers call
 * reads one value from that provider and passes it to a static setter. Other code can call the
 * setter directly to assign the field without a provider.
 */
package com.peldenix.gdny.hybrid.activity.challenge;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

public final class BalanceDetailActivityMembersInjector implements dagger.MembersInjector<HybridChallengeBalanceDetailActivity> {
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public BalanceDetailActivityMembersInjector(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  public static dagger.MembersInjector<HybridChallengeBalanceDetailActivity> create(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new BalanceDetailActivityMembersInjector(getGdnyAccountInteractorProvider);
  }

  @Override
  public void injectMembers(HybridChallengeBalanceDetailActivity instance) {
    // The provider is asked again on every injectMembers call, so each injected activity receives
    // whatever the provider returns at that moment.
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
  }

  public static void injectGetGdnyAccountInteractor(HybridChallengeBalanceDetailActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // This is a bare field assignment with no check, so a null argument is stored as null. It
    // compiles only because the field is visible from this package.
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }
}
