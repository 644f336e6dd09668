/*
 * Gives a LiveHomeSubListActivity its fragment dispatching injector, with the same shape as the
 * LiveHomeActivity injector and differing only in the target type. injectMembers takes one value
 * from the provider on each call and writes it through the static setter.
 */
package com.peldenix.gdny.subhome.live.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveHomeSubListActivityMembersInjector implements MembersInjector<LiveHomeSubListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public LiveHomeSubListActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<LiveHomeSubListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new LiveHomeSubListActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LiveHomeSubListActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Assigns the field without checks, and a later call replaces the earlier value.
   */
  public static void injectFragmentDispatchingAndroidInjector(LiveHomeSubListActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
