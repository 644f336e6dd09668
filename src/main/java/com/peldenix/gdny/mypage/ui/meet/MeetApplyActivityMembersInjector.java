/*
 * Supplies a MeetApplyActivity with the DispatchingAndroidInjector<Fragment> held in its
 * fragmentDispatchingAndroidInjector field. injectMembers asks the stored provider for an injector
 * on every call and writes it into the activity through the static helper. That helper can also be
 * used directly with an injector the caller already holds.
 */
package com.peldenix.gdny.mypage.ui.meet;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeetApplyActivityMembersInjector implements MembersInjector<MeetApplyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider;

  public MeetApplyActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider) {
    this.fragmentDispatchingInjectorProvider = fragmentDispatchingInjectorProvider;
  }

  public static MembersInjector<MeetApplyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingInjectorProvider) {
    return new MeetApplyActivityMembersInjector(fragmentDispatchingInjectorProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(MeetApplyActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  @Override
  public void injectMembers(MeetApplyActivity instance) {
    // This runs once per activity instance and asks the provider afresh each time. Whether
    // activities end up sharing one injector depends on the provider's binding, not on this class.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingInjectorProvider.get());
  }
}
