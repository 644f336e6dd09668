/*
 * Declares an AndroidInjector and abstract Builder targeting MembershipPaymentFragment, the
 * fragment whose view model factory MembershipViewModelFactoryInjector sets.
 */
package com.peldenix.gdny.payment.membership.di;

import com.peldenix.gdny.payment.membership.MembershipPaymentFragment;

import dagger.android.AndroidInjector;

public interface MembershipViewFragmentSubcomponent extends AndroidInjector<MembershipPaymentFragment> {
    abstract class Builder extends AndroidInjector.Builder<MembershipPaymentFragment> {}
}
