/*
 * Declares an AndroidInjector and an abstract Builder whose injection target is
 * MembershipFragment.
 */
package com.peldenix.gdny.payment.membership.di;

import com.peldenix.gdny.payment.membership.MembershipFragment;

import dagger.android.AndroidInjector;

public interface MembershipFragmentSubcomponent extends AndroidInjector<MembershipFragment> {
    abstract class Builder extends AndroidInjector.Builder<MembershipFragment> {}
}
