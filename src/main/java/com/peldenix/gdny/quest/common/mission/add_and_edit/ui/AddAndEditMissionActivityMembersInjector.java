/*
 * Fills the two injectable fields of AddAndEditMissionActivity, a DispatchingAndroidInjector for
 * AndroidX fragments and a Repository, through Dagger's MembersInjector contract. A caller gets an
 * injector from create, then calls injectMembers on an activity that already exists. That method
 * pulls one value from each Provider and hands it to a public static setter, which writes the
 * field directly. Those setters can also be called on their own, for example by another injector
 * that reuses them.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddAndEditMissionActivityMembersInjector implements MembersInjector<AddAndEditMissionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<Repository> repositoryProvider;

  public AddAndEditMissionActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Repository> repositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AddAndEditMissionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Repository> repositoryProvider) {
    return new AddAndEditMissionActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider, repositoryProvider);
  }

  /**
   * The fragment injector is set before the repository. Each Provider is asked again on every call
   * and nothing is cached here, so whether two activities share a value depends only on how that
   * Provider is scoped.
   */
  @Override
  public void injectMembers(AddAndEditMissionActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(AddAndEditMissionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Because the field is assigned directly, it must stay visible within this package in
    // AddAndEditMissionActivity or this line stops compiling.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectRepository(AddAndEditMissionActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
