/*
 * Gives InputInviteCodeActivity its fragmentDispatchingAndroidInjector from a single provider.
 * injectMembers calls get() and passes the injector to the static setter, which assigns the field.
 */
package com.peldenix.gdny.settings.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InputInviteCodeActivityMembersInjector implements MembersInjector<InputInviteCodeActivity> {
  /**
   * Plays the same role as supportFragmentInjector in the other activity injectors, but the target
   * field here is named fragmentDispatchingAndroidInjector, and the setter name follows that.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public InputInviteCodeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<InputInviteCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new InputInviteCodeActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InputInviteCodeActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      InputInviteCodeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Plain field write: the field must be visible from this package, and null is stored without
    // complaint.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
