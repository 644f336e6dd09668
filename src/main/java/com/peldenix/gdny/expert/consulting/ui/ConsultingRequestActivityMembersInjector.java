/*
 * Supplies a ConsultingRequestActivity with its only injected member, the
 * DispatchingAndroidInjector for support fragments, read from a single Provider each time
 * injectMembers runs.
 */
package com.peldenix.gdny.expert.consulting.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultingRequestActivityMembersInjector implements MembersInjector<ConsultingRequestActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ConsultingRequestActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ConsultingRequestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new ConsultingRequestActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Assigns the activity's field directly, so the field must be visible to this package; a null
   * activity throws NullPointerException.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      ConsultingRequestActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Calling this again replaces the field with the provider's current value.
   */
  @Override
  public void injectMembers(ConsultingRequestActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
