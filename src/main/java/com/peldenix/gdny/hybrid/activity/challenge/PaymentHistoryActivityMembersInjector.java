/*
 * Wires a GetGdnyAccountInteractor into a HybridChallengePaymentHistoryActivity through
 * dagger.MembersInjector. create simply forwards to the constructor, which stores the provider.
 * Each injectMembers call reads one value from the provider and hands it to the static
 * injectGetGdnyAccountInteractor. That method performs the actual field write and can also be
 * called separately.
 */
package com.peldenix.gdny.hybrid.activity.challenge;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

public final class PaymentHistoryActivityMembersInjector implements dagger.MembersInjector<HybridChallengePaymentHistoryActivity> {
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public PaymentHistoryActivityMembersInjector(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  public static dagger.MembersInjector<HybridChallengePaymentHistoryActivity> create(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new PaymentHistoryActivityMembersInjector(getGdnyAccountInteractorProvider);
  }

  @Override
  public void injectMembers(HybridChallengePaymentHistoryActivity instance) {
    // The value comes from get() at injection time, not at construction, so the provider is not
    // touched until an activity is injected.
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
  }

  public static void injectGetGdnyAccountInteractor(HybridChallengePaymentHistoryActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // The value is assigned without validation, so a null value is stored unchanged.
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }
}
