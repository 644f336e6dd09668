/*
 * Declares an AndroidInjector and a matching abstract Builder that both take
 * PaymentHistoryDetailFragment as the injection target.
 */
package com.peldenix.gdny.payment.history.di;

import com.peldenix.gdny.payment.history.PaymentHistoryDetailFragment;

import dagger.android.AndroidInjector;

public interface PaymentHistoryFragmentSubcomponent extends AndroidInjector<PaymentHistoryDetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<PaymentHistoryDetailFragment> {}
}
