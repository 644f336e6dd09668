/*
 * Declares a Dagger Android injector for CashHistoryFragment, created through its nested abstract
 * Builder.
 */
package com.peldenix.gdny.cash.subcomponent;

import com.peldenix.gdny.cash.CashHistoryFragment;

import dagger.android.AndroidInjector;

public interface CashWithdrawFragmentSubcomponent extends AndroidInjector<CashHistoryFragment> {
    abstract class Builder extends AndroidInjector.Builder<CashHistoryFragment> {}
}
