/*
 * Fills a MissionListFragment with a MissionListViewModel and its MissionsArguments. injectMembers
 * takes one value from each provider and hands them to the static setters, which write them into
 * the fragment's viewModel and missionsArguments fields. Unlike the other fragment injectors here,
 * the view model itself is injected rather than a factory for it.
 */
package com.peldenix.gdny.quest.mission.ui;

import com.peldenix.gdny.quest.detail.MissionListViewModel;
import com.peldenix.gdny.quest.missions.arguments.MissionsArguments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestMissionFragmentMembersInjector implements MembersInjector<MissionListFragment> {
  private final Provider<MissionListViewModel> viewModelProvider;

  private final Provider<MissionsArguments> missionsArgumentsProvider;

  public QuestMissionFragmentMembersInjector(Provider<MissionListViewModel> viewModelProvider,
      Provider<MissionsArguments> missionsArgumentsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.missionsArgumentsProvider = missionsArgumentsProvider;
  }

  public static MembersInjector<MissionListFragment> create(
      Provider<MissionListViewModel> viewModelProvider,
      Provider<MissionsArguments> missionsArgumentsProvider) {
    return new QuestMissionFragmentMembersInjector(viewModelProvider, missionsArgumentsProvider);
  }

  @Override
  public void injectMembers(MissionListFragment instance) {
    // The view model is set first; a failure in the arguments provider leaves viewModel set but
    // missionsArguments unset.
    injectViewModel(instance, viewModelProvider.get());
    injectMissionsArguments(instance, missionsArgumentsProvider.get());
  }

  public static void injectViewModel(MissionListFragment instance, MissionListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMissionsArguments(MissionListFragment instance, MissionsArguments missionsArguments) {
    instance.missionsArguments = missionsArguments;
  }
}
