/*
 * Builds CashHistoryViewModel objects for Dagger. get() defers to the static provideInstance,
 * which reads a BillingRepository from its provider and passes it to the constructor.
 * newCashHistoryViewModel does the same with a repository the caller already holds.
 */
package com.peldenix.gdny.cash.billing;

import com.peldenix.gdny.repository.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashHistoryViewModel_Factory implements Factory<CashHistoryViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public CashHistoryViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public CashHistoryViewModel get() {
    // Nothing is cached here, so every get() call yields a new view model.
    return provideInstance(billingRepositoryProvider);
  }

  public static CashHistoryViewModel provideInstance(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new CashHistoryViewModel(billingRepositoryProvider.get());
  }

  public static CashHistoryViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new CashHistoryViewModel_Factory(billingRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely; the caller decides which repository the view model receives.
   */
  public static CashHistoryViewModel newCashHistoryViewModel(BillingRepository billingRepository) {
    return new CashHistoryViewModel(billingRepository);
  }
}
