/*
 * Supplies MissionsArguments by resolving the MissionListFragment provider and passing that
 * fragment to MissionsBindingModule.provideMissionsArguments. get(), provideInstance and
 * proxyProvideMissionsArguments form a chain, each step narrowing from provider to fragment to
 * arguments. The fragment is looked up anew on every get().
 */
package com.peldenix.gdny.quest.mission.binding;

import com.peldenix.gdny.quest.missions.arguments.MissionsArguments;
import com.peldenix.gdny.quest.mission.ui.MissionListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MissionsArgumentsFactory implements Factory<MissionsArguments> {
  private final Provider<MissionListFragment> missionProvider;

  public MissionsArgumentsFactory(Provider<MissionListFragment> missionProvider) {
    this.missionProvider = missionProvider;
  }

  @Override
  public MissionsArguments get() {
    return provideInstance(missionProvider);
  }

  public static MissionsArguments provideInstance(
      Provider<MissionListFragment> missionProvider) {
    return proxyProvideMissionsArguments(missionProvider.get());
  }

  public static MissionsArgumentsFactory create(Provider<MissionListFragment> missionProvider) {
    return new MissionsArgumentsFactory(missionProvider);
  }

  public static MissionsArguments proxyProvideMissionsArguments(MissionListFragment mission) {
    // A null result from the module causes a NullPointerException with this message, so callers
    // never receive a null MissionsArguments.
    return Preconditions.checkNotNull(
        MissionsBindingModule.provideMissionsArguments(mission),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
