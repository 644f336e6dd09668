package com.peldenix.gdny.quest.injection.missiondetail;

import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStepDetailFragment;
import com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments;
import com.peldenix.gdny.quest.mission.viewmodel.MissionListViewModel;
import com.peldenix.gdny.repository.legacy.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MissionListViewModel for Dagger by calling
 * MissionDetailModule.provideMissionDetailViewModel with three inputs: the
 * MissionStepDetailFragment, a Repository and MissionStepDetailArguments. get forwards the module
 * and the three providers to provideInstance, which resolves each provider once and calls
 * proxyProvideMissionDetailViewModel. That method calls the module and throws if it returns null.
 */
public final class MissionDetailViewModelFactory implements Factory<MissionListViewModel> {
  private final MissionDetailModule module;

  private final Provider<MissionStepDetailFragment> missionDetailProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * The view model's input arguments. They are resolved on each provideInstance call and never
   * stored here.
   */
  private final Provider<MissionStepDetailArguments> argumentsProvider;

  public MissionDetailViewModelFactory(MissionDetailModule module,
      Provider<MissionStepDetailFragment> missionDetailProvider,
      Provider<Repository> repositoryProvider,
      Provider<MissionStepDetailArguments> argumentsProvider) {
    this.module = module;
    this.missionDetailProvider = missionDetailProvider;
    this.repositoryProvider = repositoryProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public MissionListViewModel get() {
    // Each call produces a new view model only if the module builds one; this factory keeps no
    // instance between calls.
    return provideInstance(module, missionDetailProvider, repositoryProvider, argumentsProvider);
  }

  public static MissionListViewModel provideInstance(MissionDetailModule module,
      Provider<MissionStepDetailFragment> missionDetailProvider,
      Provider<Repository> repositoryProvider,
      Provider<MissionStepDetailArguments> argumentsProvider) {
    // Providers are resolved in the order fragment, repository, arguments. An exception from any
    // of them stops the call before the module is asked.
    return proxyProvideMissionDetailViewModel(module, missionDetailProvider.get(), repositoryProvider.get(), argumentsProvider.get());
  }

  public static MissionDetailViewModelFactory create(MissionDetailModule module,
      Provider<MissionStepDetailFragment> missionDetailProvider,
      Provider<Repository> repositoryProvider,
      Provider<MissionStepDetailArguments> argumentsProvider) {
    return new MissionDetailViewModelFactory(module, missionDetailProvider, repositoryProvider, argumentsProvider);
  }

  public static MissionListViewModel proxyProvideMissionDetailViewModel(MissionDetailModule instance,
      MissionStepDetailFragment missionStepDetailFragment, Repository repository,
      MissionStepDetailArguments missionStepDetailArguments) {
    // Wraps the module call so that a null view model fails here, with a NullPointerException
    // carrying this message, rather than later at the injection site.
    return Preconditions.checkNotNull(instance.provideMissionDetailViewModel(missionStepDetailFragment, repository, missionStepDetailArguments), "Cannot return null from a non-@Nullable @Provides method");
  }
}
