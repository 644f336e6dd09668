/*
 * Supplies MissionDetailActivity with the DispatchingAndroidInjector that serves its AndroidX
 * fragments. create wraps the Provider, and injectMembers fetches one dispatcher and stores it
 * through the public static setter. Other injectors can call that setter directly without building
 * this class.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MissionDetailActivityMembersInjector implements MembersInjector<MissionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public MissionDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<MissionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new MissionDetailActivityMembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MissionDetailActivity instance) {
    // A fresh value is requested from the Provider on every injection. This injector keeps no
    // dispatcher of its own.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(MissionDetailActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
