/*
 * Injects a MissionStepDetailFragment with a MissionListViewModel and its
 * MissionStepDetailArguments. The two Providers are captured by the constructor or by create.
 * injectMembers then asks each Provider for a value in turn and writes it through the matching
 * public static setter, view model before arguments.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui;

import com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments;
import com.peldenix.gdny.quest.mission.viewmodel.MissionListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionStepDetailMembersInjector implements MembersInjector<MissionStepDetailFragment> {
  private final Provider<MissionListViewModel> viewModelProvider;

  private final Provider<MissionStepDetailArguments> missionStepDetailArgumentsProvider;

  public MissionStepDetailMembersInjector(Provider<MissionListViewModel> viewModelProvider,
      Provider<MissionStepDetailArguments> missionStepDetailArgumentsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.missionStepDetailArgumentsProvider = missionStepDetailArgumentsProvider;
  }

  public static MembersInjector<MissionStepDetailFragment> create(Provider<MissionListViewModel> viewModelProvider,
      Provider<MissionStepDetailArguments> missionStepDetailArgumentsProvider) {
    return new MissionStepDetailMembersInjector(viewModelProvider, missionStepDetailArgumentsProvider);
  }

  @Override
  public void injectMembers(MissionStepDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMissionStepDetailArguments(instance, missionStepDetailArgumentsProvider.get());
  }

  /**
   * The fragment's viewModel field is typed MissionListViewModel. Changing that field's type means
   * changing this setter and the Provider type above together.
   */
  public static void injectViewModel(MissionStepDetailFragment instance, MissionListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMissionStepDetailArguments(MissionStepDetailFragment instance,
      MissionStepDetailArguments missionStepDetailArguments) {
    instance.missionStepDetailArguments = missionStepDetailArguments;
  }
}
