/*
 * Puts a fragment injector into a PaymentHistoryActivity field. The constructor or create keeps
 * the provider. Each injectMembers call asks that provider for a value and passes it to the static
 * helper, which writes the activity's field directly, so that field cannot be private.
 */
package com.peldenix.gdny.payment.history;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentHistoryActivityMembersInjector implements MembersInjector<PaymentHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public PaymentHistoryActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PaymentHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new PaymentHistoryActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryActivity instance) {
    // The provider is asked anew on every call, so injecting the same activity twice replaces the
    // field with whatever the provider returns the second time.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(PaymentHistoryActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
