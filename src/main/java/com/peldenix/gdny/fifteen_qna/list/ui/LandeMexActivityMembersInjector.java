/*
 * Gives a LandeMexActivity its fragment dispatcher, taken from one provider, either through
 * injectMembers or through the static inject method.
 */
package com.peldenix.gdny.fifteen_qna.list.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets only the fragment dispatcher on LandeMexActivity, so the fragments it hosts can be
 * injected through it.
 */
public final class LandeMexActivityMembersInjector implements MembersInjector<LandeMexActivity> {
  /**
   * Queried on every injectMembers call rather than at construction, so no dispatcher is requested
   * until injection actually happens.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public LandeMexActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LandeMexActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new LandeMexActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * A direct field write with no checks. The activity's field must not be private, and null is
   * stored as given.
   */
  public static void injectFragmentDispatchingAndroidInjector(LandeMexActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * A null instance fails with NullPointerException inside the static call.
   */
  @Override
  public void injectMembers(LandeMexActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
