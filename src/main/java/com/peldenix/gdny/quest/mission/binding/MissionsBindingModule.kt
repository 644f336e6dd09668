/*
 * Adds the missions screen's Dagger bindings. It puts MissionsViewModel into the ViewModel map
 * under its class key, so a map-backed factory can build it. It also supplies MissionsArguments
 * taken from the MissionListFragment's argument bundle.
 */
package com.peldenix.gdny.quest.mission.binding

import androidx.lifecycle.ViewModel
import com.peldenix.gdny.di.ViewModelKey
import com.peldenix.gdny.quest.missions.arguments.MissionsArguments
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel
import com.peldenix.gdny.quest.mission.ui.MissionListFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class MissionsBindingModule {

  @Binds
  @IntoMap
  @ViewModelKey(MissionsViewModel::class)
  internal abstract fun bindMissionsViewModel(missionsViewModel: MissionsViewModel): ViewModel

  companion object {
    @JvmStatic
    @Provides
    fun provideMissionsArguments(bindingMissionsFragment: MissionListFragment): MissionsArguments {
      // Throws IllegalArgumentException when the fragment has no arguments or no parcelable under
      // "extra_mission_arguments". The bundle must therefore be set before injection runs.
      return bindingMissionsFragment.arguments?.let {
        it.getParcelable<MissionsArguments>("extra_mission_arguments")
      } ?: throw IllegalArgumentException("MissionsArguments is null")
    }
  }
}
