/*
 * Sets the DispatchingAndroidInjector for fragments on a QuestJoinActivity. injectMembers reads
 * one injector from the provider and passes it to the static injectSupportFragmentInjector, which
 * writes it straight into the activity's supportFragmentInjector field.
 */
package com.peldenix.gdny.quest.join.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestJoinActivityMembersInjector implements MembersInjector<QuestJoinActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public QuestJoinActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<QuestJoinActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new QuestJoinActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QuestJoinActivity instance) {
    injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Static so injection code can set the field directly with an injector it already has, bypassing
   * the provider.
   */
  public static void injectSupportFragmentInjector(QuestJoinActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
