/*
 * Sets the single fragment dispatcher field of a LandeMexListActivity. The value comes either from
 * the stored provider through injectMembers or from a ready value passed to the static inject
 * method.
 */
package com.peldenix.gdny.fifteen_qna.home.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets only the fragment dispatcher on LandeMexListActivity, which lets it hand injection on to
 * the fragments it hosts.
 */
public final class LandeMexListActivityMembersInjector implements MembersInjector<LandeMexListActivity> {
  /**
   * Asked once per injectMembers call; the activity keeps whatever object it returns.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public LandeMexListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LandeMexListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new LandeMexListActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(LandeMexListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * A null instance throws NullPointerException on the field write. Calling again replaces the
   * earlier dispatcher with a new get() result.
   */
  @Override
  public void injectMembers(LandeMexListActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
