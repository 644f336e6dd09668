/*
 * Sets the fragment DispatchingAndroidInjector on a QuestListActivity. injectMembers reads one
 * injector from the provider on each call and passes it to the static
 * injectFragmentDispatchingAndroidInjector, which stores it in the activity's
 * fragmentDispatchingAndroidInjector field.
 */
package com.peldenix.gdny.quest.list.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestListActivityMembersInjector implements MembersInjector<QuestListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public QuestListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend on the interface rather than
   * this class.
   */
  public static MembersInjector<QuestListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new QuestListActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(QuestListActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Usable on its own to set the field with an injector obtained elsewhere; it replaces whatever
   * the field held.
   */
  public static void injectFragmentDispatchingAndroidInjector(QuestListActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
