/*
 * Gives a HybridChallengeCashListActivity its GetGdnyAccountInteractor. A Provider is held from
 * construction, and on each injectMembers call it is read once and its value is written into the
 * activity by a static setter. Because the setter is public and static, callers can assign the
 * field without going through the provider.
 */
package com.peldenix.gdny.hybrid.activity.challenge;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

public final class CashListActivityMembersInjector implements dagger.MembersInjector<HybridChallengeCashListActivity> {
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public CashListActivityMembersInjector(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  public static dagger.MembersInjector<HybridChallengeCashListActivity> create(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new CashListActivityMembersInjector(getGdnyAccountInteractorProvider);
  }

  @Override
  public void injectMembers(HybridChallengeCashListActivity instance) {
    // One provider lookup happens per injected instance, and this class holds no cached value
    // between calls.
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
  }

  public static void injectGetGdnyAccountInteractor(HybridChallengeCashListActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // The field is overwritten on every call, so injecting the same activity twice leaves only the
    // second value.
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }
}
