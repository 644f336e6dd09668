/*
 * Supplies MissionStepDetailArguments for Dagger by asking a MissionDetailModule to derive them
 * from a MissionStepDetailFragment. get passes the stored module and fragment provider to
 * provideInstance, which resolves the fragment and calls proxyProvideMissionDetailArguments. That
 * method calls the module and rejects a null result.
 */
package com.peldenix.gdny.quest.injection.missiondetail;

import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStepDetailFragment;
import com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MissionDetailArgumentsFactory implements Factory<MissionStepDetailArguments> {
  private final MissionDetailModule module;

  private final Provider<MissionStepDetailFragment> missionDetailProvider;

  public MissionDetailArgumentsFactory(MissionDetailModule module,
      Provider<MissionStepDetailFragment> missionDetailProvider) {
    this.module = module;
    this.missionDetailProvider = missionDetailProvider;
  }

  @Override
  public MissionStepDetailArguments get() {
    return provideInstance(module, missionDetailProvider);
  }

  public static MissionStepDetailArguments provideInstance(MissionDetailModule module,
      Provider<MissionStepDetailFragment> missionDetailProvider) {
    // The fragment is fetched from its provider on every call, so the arguments are derived anew
    // each time rather than cached.
    return proxyProvideMissionDetailArguments(module, missionDetailProvider.get());
  }

  public static MissionDetailArgumentsFactory create(MissionDetailModule module,
      Provider<MissionStepDetailFragment> missionDetailProvider) {
    return new MissionDetailArgumentsFactory(module, missionDetailProvider);
  }

  public static MissionStepDetailArguments proxyProvideMissionDetailArguments(
      MissionDetailModule instance, MissionStepDetailFragment missionStepDetailFragment) {
    // If the module returns null, this line throws a NullPointerException with the message shown,
    // so consumers of the binding never receive a null value.
    return Preconditions.checkNotNull(instance.provideMissionDetailArguments(missionStepDetailFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
