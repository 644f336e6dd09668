/*
 * Declares a Dagger Android injector for CashWithdrawFragment, whose nested abstract Builder
 * Dagger implements to create it.
 */
package com.peldenix.gdny.cash.subcomponent;

import com.peldenix.gdny.cash.CashWithdrawFragment;

import dagger.android.AndroidInjector;

public interface CashHistoryFragmentSubcomponent extends AndroidInjector<CashWithdrawFragment> {
    abstract class Builder extends AndroidInjector.Builder<CashWithdrawFragment> {}
}
