/*
 * Fills the fragmentDispatchingAndroidInjector field of a TelteVoMasterGuideActivity with a
 * DispatchingAndroidInjector<Fragment> taken from a Provider. The provider is held from
 * construction. Each injectMembers call asks it once via get() and hands the result to the static
 * setter, which can also be called directly with a value already in hand.
 */
package com.peldenix.gdny.photo_qna.master_guide;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TelteVoMasterGuideActivity_MembersInjector implements MembersInjector<TelteVoMasterGuideActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public TelteVoMasterGuideActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<TelteVoMasterGuideActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new TelteVoMasterGuideActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(
      TelteVoMasterGuideActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  @Override
  public void injectMembers(TelteVoMasterGuideActivity instance) {
    // The provider is queried on every call, so whether two activities receive the same injector
    // depends on how that Provider is scoped.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
