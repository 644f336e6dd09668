/*
 * Each get() call builds a new CashWithdrawFragmentSubcomponent builder whose enclosing instance
 * is the cash subcomponent fixed at construction.
 */
package app.di;

import javax.inject.Provider;

class CashWithdrawFragmentSubcomponentBuilderProvider implements Provider<com.peldenix.gdny.cash.subcomponent.CashWithdrawFragmentSubcomponent.Builder> {
  final AppComponentImpl.CashSubcomponent subcomponent;

  CashWithdrawFragmentSubcomponentBuilderProvider(AppComponentImpl.CashSubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public com.peldenix.gdny.cash.subcomponent.CashWithdrawFragmentSubcomponent.Builder get() {
    // Because each call returns a new object, a caller can configure its builder without affecting
    // builders returned to other callers.
    return subcomponent.new CashWithdrawFragmentSubcomponentBuilder();
  }
}
