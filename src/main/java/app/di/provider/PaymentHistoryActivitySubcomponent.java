/*
 * Declares the dagger.android injector that fills PaymentHistoryActivity's injected members
 * through the nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.payment.history.PaymentHistoryActivity;

import dagger.android.AndroidInjector;

public interface PaymentHistoryActivitySubcomponent extends AndroidInjector<PaymentHistoryActivity> {
  abstract class Builder extends AndroidInjector.Builder<PaymentHistoryActivity> {}
}
