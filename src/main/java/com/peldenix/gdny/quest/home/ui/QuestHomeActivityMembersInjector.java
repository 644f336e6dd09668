/*
 * Sets the fragment-dispatching Android injector on an existing QuestHomeActivity. injectMembers
 * resolves the provider once per call and forwards the value to the static setter, which assigns
 * the field directly. The field must therefore be reachable from this package.
 */
package com.peldenix.gdny.quest.home.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestHomeActivityMembersInjector implements MembersInjector<QuestHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public QuestHomeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<QuestHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new QuestHomeActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(QuestHomeActivity instance) {
    // The provider is asked for each activity injected. This field must be set before the activity
    // relies on it to inject its fragments.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(QuestHomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Plain assignment with no null check; a null from the provider is stored unchanged.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
