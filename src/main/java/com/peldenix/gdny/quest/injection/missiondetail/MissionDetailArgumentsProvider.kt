/*
 * Dagger module that supplies the mission detail screen's arguments and exposes
 * MissionDetailViewModel as a ViewModel binding. The view model's constructor needs those
 * arguments, so both bindings depend on the fragment's bundle.
 */
package com.peldenix.gdny.quest.injection.missiondetail

import androidx.lifecycle.ViewModel
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailFragment
import com.peldenix.gdny.quest.missiondetail.arguments.MissionDetailArguments
import com.peldenix.gdny.quest.mission.viewmodel.MissionDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MissionDetailArgumentsProvider {

    companion object {

        @JvmStatic
        @Provides
        fun provideMissionDetailArguments(missionDetailFragment: MissionDetailFragment): MissionDetailArguments {
            // Throws IllegalArgumentException when the bundle is missing or holds nothing under
            // this key, so a null is never injected.
            return missionDetailFragment.arguments?.getParcelable<MissionDetailArguments>("extra_missions_detail_argument") ?: throw IllegalArgumentException("MissionDetailArguments is null")

        }
    }

    @Binds
    internal abstract fun bindMissionDetailViewModel(missionDetailViewModel: MissionDetailViewModel): ViewModel


}
