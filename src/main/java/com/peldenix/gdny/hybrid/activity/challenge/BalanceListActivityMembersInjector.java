/*
 * Injects a GetGdnyAccountInteractor into a HybridChallengeBalanceListActivity. The provider is
 * fixed when the injector is built, through the constructor or the static create factory.
 * injectMembers then makes one get() call per activity and routes the result through the static
 * injectGetGdnyAccountInteractor. That setter can also be used on its own, for example with a
 * hand-made interactor.
 */
package com.peldenix.gdny.hybrid.activity.challenge;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

public final class BalanceListActivityMembersInjector implements dagger.MembersInjector<HybridChallengeBalanceListActivity> {
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public BalanceListActivityMembersInjector(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  public static dagger.MembersInjector<HybridChallengeBalanceListActivity> create(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new BalanceListActivityMembersInjector(getGdnyAccountInteractorProvider);
  }

  @Override
  public void injectMembers(HybridChallengeBalanceListActivity instance) {
    // The get() call runs before the assignment, so if the provider throws, the activity's field
    // is left unchanged.
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
  }

  public static void injectGetGdnyAccountInteractor(HybridChallengeBalanceListActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // The value is stored exactly as passed, and null is accepted.
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }
}
