/*
 * Supplies MissionDetailArguments for Dagger from a MissionDetailFragment provider, with no module
 * instance involved, because the arguments come from the static
 * MissionDetailArgumentsProvider.provideMissionDetailArguments. get goes through provideInstance,
 * which resolves the fragment and hands it to proxyProvideMissionDetailArguments for the
 * null-checked call.
 */
package com.peldenix.gdny.quest.injection.missiondetail;

import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailFragment;
import com.peldenix.gdny.quest.missiondetail.arguments.MissionDetailArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MissionDetailFragmentArgumentsFactory implements Factory<MissionDetailArguments> {
  private final Provider<MissionDetailFragment> fragmentProvider;

  public MissionDetailFragmentArgumentsFactory(Provider<MissionDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MissionDetailArguments get() {
    return provideInstance(fragmentProvider);
  }

  public static MissionDetailArguments provideInstance(
      Provider<MissionDetailFragment> fragmentProvider) {
    // Resolves the fragment on each call, so the arguments reflect the fragment the provider
    // returns at that moment.
    return proxyProvideMissionDetailArguments(fragmentProvider.get());
  }

  public static MissionDetailFragmentArgumentsFactory create(
      Provider<MissionDetailFragment> fragmentProvider) {
    return new MissionDetailFragmentArgumentsFactory(fragmentProvider);
  }

  public static MissionDetailArguments proxyProvideMissionDetailArguments(
      MissionDetailFragment fragment) {
    // The provider method is static, so the fragment is the only input needed. A null result
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        MissionDetailArgumentsProvider.provideMissionDetailArguments(fragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
