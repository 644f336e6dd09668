/*
 * Sets the GetGdnyAccountInteractor of a HybridChallengePaymentHistoryDetailActivity. The injector
 * is built with a single Provider. injectMembers fetches one interactor per call and writes it
 * through the public static setter, which holds the only assignment in this class. That setter
 * accepts any interactor, so callers outside dagger can set the field directly.
 */
package com.peldenix.gdny.hybrid.activity.challenge;

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import javax.inject.Provider;

public final class PaymentHistoryDetailActivityMembersInjector implements dagger.MembersInjector<HybridChallengePaymentHistoryDetailActivity> {
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public PaymentHistoryDetailActivityMembersInjector(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  public static dagger.MembersInjector<HybridChallengePaymentHistoryDetailActivity> create(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new PaymentHistoryDetailActivityMembersInjector(getGdnyAccountInteractorProvider);
  }

  @Override
  public void injectMembers(HybridChallengePaymentHistoryDetailActivity instance) {
    // If get() throws, the exception escapes injectMembers and the activity keeps its previous
    // field value.
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
  }

  public static void injectGetGdnyAccountInteractor(
      HybridChallengePaymentHistoryDetailActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    // The assignment reaches the field directly, which requires the field to be visible from this
    // package.
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }
}
