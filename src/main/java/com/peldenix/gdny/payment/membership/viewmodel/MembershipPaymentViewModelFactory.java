/*
 * Builds MembershipPaymentViewModel from four dependencies: billing, user and local repositories
 * plus the account interactor. An instance holds the four providers. get hands them to
 * provideInstance, which resolves each one and calls the constructor, so every get produces a
 * distinct view model. create wraps providers into a factory instance, while
 * newMembershipPaymentViewModel builds from values already resolved.
 */
package com.peldenix.gdny.payment.membership.viewmodel;

import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipPaymentViewModelFactory implements Factory<MembershipPaymentViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  public MembershipPaymentViewModelFactory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
  }

  @Override
  public MembershipPaymentViewModel get() {
    // The static helper keeps one construction path, shared by get and by any caller that holds
    // providers but no factory instance.
    return provideInstance(billingRepositoryProvider, userRepositoryProvider, localRepositoryProvider, getGdnyAccountInteractorProvider);
  }

  public static MembershipPaymentViewModel provideInstance(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in the order billing,
    // user, local, interactor. If one throws, the later ones are not asked and no view model is
    // built.
    return new MembershipPaymentViewModel(billingRepositoryProvider.get(), userRepositoryProvider.get(), localRepositoryProvider.get(), getGdnyAccountInteractorProvider.get());
  }

  public static MembershipPaymentViewModelFactory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider) {
    return new MembershipPaymentViewModelFactory(billingRepositoryProvider, userRepositoryProvider, localRepositoryProvider, getGdnyAccountInteractorProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the four dependencies. The arguments go
   * in the same order the constructor expects.
   */
  public static MembershipPaymentViewModel newMembershipPaymentViewModel(
      BillingRepository billingRepository, UserRepository userRepository,
      LocalRepository localRepository, GetGdnyAccountInteractor getGdnyAccountInteractor) {
    return new MembershipPaymentViewModel(billingRepository, userRepository, localRepository, getGdnyAccountInteractor);
  }
}
