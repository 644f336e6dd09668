/*
 * Declares an AndroidInjector and a matching abstract Builder whose injection target is
 * PaymentHistoryFragment.
 */
package com.peldenix.gdny.payment.history.di;

import com.peldenix.gdny.payment.history.PaymentHistoryFragment;

import dagger.android.AndroidInjector;

public interface PaymentHistoryActivitySubcomponent extends AndroidInjector<PaymentHistoryFragment> {
    abstract class Builder extends AndroidInjector.Builder<PaymentHistoryFragment> {}
}
