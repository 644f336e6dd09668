/*
 * Fills the dependency fields of a TutorHomeActivity for Dagger. injectMembers takes one value
 * from each provider stored at construction and writes the values in a fixed order. The two
 * fragment injectors held by the DaggerAppCompatActivity base go first, then the activity's own
 * fragmentDispatchingAndroidInjector field. The providers never change, so one injector can fill
 * any number of activities, calling get() again for each one.
 */
package com.peldenix.gdny.tutor.home.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorHomeActivityMembersInjector implements MembersInjector<TutorHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public TutorHomeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<TutorHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new TutorHomeActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TutorHomeActivity instance) {
    // Base-class fields are set before the subclass field, the order Dagger uses for supertypes;
    // if a get() throws, every field after it stays unwritten.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The support provider is asked a second time rather than reusing the value from the first
    // line, so this field and the base-class field hold the same object only if that binding
    // returns a shared instance.
    injectFragmentDispatchingAndroidInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * Static so a caller holding the value can set this one field without a provider; the direct
   * assignment needs the field to be visible from this package.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      TutorHomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
