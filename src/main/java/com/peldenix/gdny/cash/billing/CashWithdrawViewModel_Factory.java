/*
 * Builds CashWithdrawViewModel objects for Dagger from two dependencies, a BillingRepository and a
 * Repository. get() passes both stored providers to the static provideInstance, which reads one
 * value from each and calls the constructor. create wraps two providers in a new factory.
 * newCashWithdrawViewModel skips providers for callers that already hold both repositories.
 */
package com.peldenix.gdny.cash.billing;

import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.legacy.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashWithdrawViewModel_Factory implements Factory<CashWithdrawViewModel> {
    private final Provider<BillingRepository> billingRepositoryProvider;
    private final Provider<Repository> repositoryProvider;

    public CashWithdrawViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
                                      Provider<Repository> repositoryProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CashWithdrawViewModel get() {
        // Each call produces a new view model, because no instance is cached.
        return provideInstance(billingRepositoryProvider, repositoryProvider);
    }

    public static CashWithdrawViewModel provideInstance(
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<Repository> repositoryProvider) {
        // Java evaluates arguments left to right, so the billing provider is queried before the
        // legacy repository provider. If the first get() throws, the second is never called.
        return new CashWithdrawViewModel(billingRepositoryProvider.get(), repositoryProvider.get());
    }

    /**
     * Argument order matters: the billing provider comes first and the legacy Repository provider
     * second, matching the constructor.
     */
    public static CashWithdrawViewModel_Factory create(
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<Repository> repositoryProvider) {
        return new CashWithdrawViewModel_Factory(billingRepositoryProvider, repositoryProvider);
    }

    /**
     * Same constructor call as provideInstance, but with values instead of providers, so no
     * provider lookup happens.
     */
    public static CashWithdrawViewModel newCashWithdrawViewModel(BillingRepository billingRepository,
                                                              Repository repository) {
        return new CashWithdrawViewModel(billingRepository, repository);
    }
}
