/*
 * Builds MembershipViewModel from a billing repository and the account interactor. The instance
 * keeps both providers and get delegates to provideInstance. That method resolves the providers
 * and calls the constructor, so each get returns a new view model. Unlike the payment factory, no
 * user or local repository is involved.
 */
package com.peldenix.gdny.payment.membership.viewmodel;

import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipViewModelFactory implements Factory<MembershipViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public MembershipViewModelFactory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public MembershipViewModel get() {
    return provideInstance(billingRepositoryProvider, getGdnyAccountInteractorProvider);
  }

  public static MembershipViewModel provideInstance(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Billing is resolved before the interactor, so a failure in the first stops the second from
    // being asked.
    return new MembershipViewModel(billingRepositoryProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static MembershipViewModelFactory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new MembershipViewModelFactory(billingRepositoryProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Takes resolved values in constructor order, billing repository first, for callers that bypass
   * providers.
   */
  public static MembershipViewModel newMembershipViewModel(
      BillingRepository billingRepository, GetGdnyAccountInteractor getGdnyAccountInteractor) {
    return new MembershipViewModel(billingRepository, getGdnyAccountInteractor);
  }
}
