/*
 * Gives CabinetLiveActivity the DispatchingAndroidInjector it uses for fragments. The provider is
 * kept from construction, and injectMembers reads it and stores the result through the static
 * setter.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CabinetLiveActivity_MembersInjector implements MembersInjector<CabinetLiveActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public CabinetLiveActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CabinetLiveActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new CabinetLiveActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Callers that already hold an injector can use this instead of injectMembers; the field must be
   * reachable from this package.
   */
  public static void injectFragmentDispatchingAndroidInjector(CabinetLiveActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

    @Override
    public void injectMembers(CabinetLiveActivity instance) {
        // The provider is read on every injectMembers call, not once at construction.
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
