/*
 * Injects a MissionDetailFragment with its MissionDetailViewModel and its MissionDetailArguments,
 * each taken from a Provider captured at construction. injectMembers resolves the view model first
 * and the arguments second. Each value goes through a public static setter that writes the
 * fragment's field directly, so either field can also be set alone by calling its setter.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui;

import com.peldenix.gdny.quest.missiondetail.arguments.MissionDetailArguments;
import com.peldenix.gdny.quest.mission.viewmodel.MissionDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionDetailMembersInjector implements MembersInjector<MissionDetailFragment> {
  private final Provider<MissionDetailViewModel> viewModelProvider;

  private final Provider<MissionDetailArguments> missionDetailArgumentsProvider;

  public MissionDetailMembersInjector(Provider<MissionDetailViewModel> viewModelProvider,
      Provider<MissionDetailArguments> missionDetailArgumentsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.missionDetailArgumentsProvider = missionDetailArgumentsProvider;
  }

  public static MembersInjector<MissionDetailFragment> create(
      Provider<MissionDetailViewModel> viewModelProvider,
      Provider<MissionDetailArguments> missionDetailArgumentsProvider) {
    return new MissionDetailMembersInjector(viewModelProvider, missionDetailArgumentsProvider);
  }

  @Override
  public void injectMembers(MissionDetailFragment instance) {
    // The view model and the arguments come from independent Providers. Nothing here links one to
    // the other, so the fragment gets whatever each Provider yields at the moment of injection.
    injectViewModel(instance, viewModelProvider.get());
    injectMissionDetailArguments(instance, missionDetailArgumentsProvider.get());
  }

  public static void injectViewModel(MissionDetailFragment instance, MissionDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMissionDetailArguments(MissionDetailFragment instance,
      MissionDetailArguments missionDetailArguments) {
    instance.missionDetailArguments = missionDetailArguments;
  }
}
