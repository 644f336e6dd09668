/*
 * Sets the fragment DispatchingAndroidInjector on a QuestMissionActivity. injectMembers takes one
 * injector from the provider per call and passes it to the static
 * injectFragmentDispatchingAndroidInjector, which assigns it to the activity's
 * fragmentDispatchingAndroidInjector field.
 */
package com.peldenix.gdny.quest.mission.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestMissionActivityMembersInjector implements MembersInjector<QuestMissionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public QuestMissionActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Wraps the provider without reading it; the provider is only read once injectMembers runs.
   */
  public static MembersInjector<QuestMissionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new QuestMissionActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(QuestMissionActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, replacing any earlier value, so it also serves callers that already
   * hold an injector.
   */
  public static void injectFragmentDispatchingAndroidInjector(QuestMissionActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
