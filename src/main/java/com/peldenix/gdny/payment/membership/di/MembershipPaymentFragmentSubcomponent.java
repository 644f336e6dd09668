/*
 * Declares an AndroidInjector and abstract Builder targeting MembershipPaymentCompleteFragment,
 * the fragment that MembershipLocalRepositoryMembersInjector fills.
 */
package com.peldenix.gdny.payment.membership.di;

import com.peldenix.gdny.payment.membership.MembershipPaymentCompleteFragment;

import dagger.android.AndroidInjector;

public interface MembershipPaymentFragmentSubcomponent extends AndroidInjector<MembershipPaymentCompleteFragment> {
    abstract class Builder extends AndroidInjector.Builder<MembershipPaymentCompleteFragment> {}
}
