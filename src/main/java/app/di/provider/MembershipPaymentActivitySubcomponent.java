/*
 * Declares the dagger.android injector for MembershipPaymentActivity, whose nested Builder seeds
 * the activity and builds the injector.
 */
package app.di.provider;

import com.peldenix.gdny.payment.membership.MembershipPaymentActivity;

import dagger.android.AndroidInjector;

public interface MembershipPaymentActivitySubcomponent extends AndroidInjector<MembershipPaymentActivity> {
  abstract class Builder extends AndroidInjector.Builder<MembershipPaymentActivity> {}
}
