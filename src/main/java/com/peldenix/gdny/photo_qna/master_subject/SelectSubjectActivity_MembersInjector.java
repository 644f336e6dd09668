/*
 * Sets the fragmentDispatchingAndroidInjector field of a SelectSubjectActivity from a Provider
 * supplied at construction. create() is a static alternative to the constructor. injectMembers
 * pulls one value from the provider and routes it through the static setter. That setter writes
 * the field directly from another class, so the field cannot be private.
 */
package com.peldenix.gdny.photo_qna.master_subject;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectSubjectActivity_MembersInjector implements MembersInjector<SelectSubjectActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public SelectSubjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SelectSubjectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new SelectSubjectActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(
      SelectSubjectActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Plain assignment with no null check, so a null argument is stored as the activity's fragment
    // injector.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  @Override
  public void injectMembers(SelectSubjectActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
