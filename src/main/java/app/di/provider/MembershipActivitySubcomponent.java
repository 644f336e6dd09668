/*
 * Declares a subcomponent whose AndroidInjector injects the members of a MembershipActivity, built
 * through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.payment.membership.MembershipActivity;

import dagger.android.AndroidInjector;

public interface MembershipActivitySubcomponent extends AndroidInjector<MembershipActivity> {
  abstract class Builder extends AndroidInjector.Builder<MembershipActivity> {}
}
