/*
 * Gives a SchoolSearchActivity its supportFragmentInjector from one stored Provider; injectMembers
 * queries the provider and passes the result to the static setter.
 */
package com.peldenix.gdny.expert.school;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SchoolSearchActivityMembersInjector implements MembersInjector<SchoolSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public SchoolSearchActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<SchoolSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new SchoolSearchActivityMembersInjector(supportFragmentInjectorProvider);
  }

  /**
   * Writes the field directly with no null check, so the field cannot be private and a null value
   * is kept.
   */
  public static void injectSupportFragmentInjector(SchoolSearchActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  /**
   * The provider is asked on every call, not once at construction, so the injector itself holds no
   * instance.
   */
  @Override
  public void injectMembers(SchoolSearchActivity instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
