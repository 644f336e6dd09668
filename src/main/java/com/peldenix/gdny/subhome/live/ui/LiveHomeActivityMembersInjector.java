/*
 * Gives a LiveHomeActivity its fragment dispatching injector. The instance keeps the provider, and
 * each injectMembers call takes one injector from it through get() and stores it through the
 * static setter.
 */
package com.peldenix.gdny.subhome.live.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveHomeActivityMembersInjector implements MembersInjector<LiveHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public LiveHomeActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<LiveHomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new LiveHomeActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LiveHomeActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the activity's field null.
   */
  public static void injectFragmentDispatchingAndroidInjector(LiveHomeActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
